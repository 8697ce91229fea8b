/*
 * Shows the trends screens one at a time in a single container, using the platform fragment
 * manager. onCreate logs a screen view, then opens the details screen when the "goto" extra is
 * "details" and the trends list otherwise. LoadFragment swaps the container's fragment and pushes
 * it on the back stack, reusing one cached instance per trends screen; the trends list first
 * empties the stack so it becomes the base entry. Toolbar navigation and the back key pop entries
 * only while more than one remains, and otherwise finish the activity.
 */
package com.pribenor.bollywoo.activity;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.norbsoft.typefacehelper.TypefaceHelper;
import com.pribenor.bollywoo.Fragments.NoInternetConnectionFragment;
import com.pribenor.bollywoo.Fragments.TrendsDetailsFragment;
import com.pribenor.bollywoo.Fragments.TrendsFragment;
import com.pribenor.bollywoo.Fragments.TrendsProductFragment;
import com.pribenor.bollywoo.R;
import com.pribenor.bollywoo.models.HomeEnum;

public class TrendsActivty extends FragmentActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com);
        ButterKnife.bind(this);
        TypefaceHelper.typeface(this);

        Toolbar();
        // Casts the application to MyApps. The screen name is set on the tracker before the hit is
        // built, so the hit carries that name.
        Tracker mTracker = ((MyApps) this.getApplication()).getDefaultTracker();
        mTracker.setScreenName("Trends Screen");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        // If the "goto" extra is missing, getStringExtra returns null and the equals call throws.
        // The catch then falls back to the trends list, which is also what any other value opens.
        try {
            if (getIntent().getStringExtra("goto").equals("details")) {
                LoadFragment(HomeEnum.TrendsDetailsFragment, getIntent().getExtras());

            } else LoadFragment(HomeEnum.TrendsFragment, getIntent().getExtras());
        } catch (Exception e) {
            e.printStackTrace();
            LoadFragment(HomeEnum.TrendsFragment, getIntent().getExtras());
        }

    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);

    }


    /**
     * The screen last requested through LoadFragment; only the debug print in the navigation
     * handlers reads it.
     */
    private HomeEnum CURRENT_FRAGMENT;

    /**
     * LoadFragment always resets the icon to the back arrow, so this has effect only when called
     * after the screen is loaded.
     */
    public void SetHomeBack() {
        mToolbar.setNavigationIcon(R.drawable.ic_home);

    }

    public void SetBack() {
        mToolbar.setNavigationIcon(R.drawable.ic_back_black);

    }

    private void Toolbar() {
        mToolbar.setTitle("");
        mToolbar.setNavigationIcon(R.drawable.ic_back_black);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pops only while more than one entry exists, so the base screen stays in the
                // container. With one entry left the activity closes instead of showing an empty
                // container.
                if (getFragmentManager().getBackStackEntryCount() > 1) {
                    System.out.println(CURRENT_FRAGMENT + "...MovieFragment");
                    getFragmentManager().popBackStack();
                } else finish();
            }
        });
    }


    /**
     * One instance per screen, created on first use and reused afterwards, so repeat visits get
     * the same fragment object.
     */
    private TrendsFragment trendsFragment;
    private TrendsDetailsFragment trendsDetailsFragment;
    private TrendsProductFragment trendsProductFragment;

    public void LoadFragment(HomeEnum fragmentEnum, Bundle args) {
        // Started without extras, the screens get an empty bundle to merge.
        if (args == null) args = new Bundle();
        CURRENT_FRAGMENT = fragmentEnum;
        // Clears menu items left in the toolbar by the previous screen; SetBack then restores the
        // back arrow.
        mToolbar.getMenu().clear();
        SetBack();
        switch (fragmentEnum) {
            case NoNetworkFragment:
                Fragment noNetworkFragment = new NoInternetConnectionFragment();
                noNetworkFragment.setArguments(args);
                // commitAllowingStateLoss lets the swap go through even after the activity has
                // saved its state. The cost is that the transaction is lost if that saved state is
                // restored.
                getFragmentManager().beginTransaction().replace(R.id.realtabcontent, noNetworkFragment)
                        .addToBackStack("NoInternetConnectionFragment").commitAllowingStateLoss();
                break;


            case TrendsFragment:
                // A null name with the inclusive flag empties the whole back stack, so after this
                // commit the trends list is the only entry. For example, list, details and product
                // make three entries, and loading the list again leaves one.
                getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                if (trendsFragment == null) {
                    trendsFragment = TrendsFragment.newInstance(args);
                }
                // putAll merges the new extras into the existing argument bundle. Shared keys are
                // overwritten and other keys are kept, so a reused fragment sees the latest
                // values.
                trendsFragment.getArguments().putAll(args);
                getFragmentManager().beginTransaction().replace(R.id.realtabcontent, trendsFragment)
                        .addToBackStack("TrendsFragment").commitAllowingStateLoss();
                break;
            case TrendsDetailsFragment:
                // Details and product screens are pushed without clearing the stack, so back
                // returns to whichever screen came before.
                if (trendsDetailsFragment == null) {
                    trendsDetailsFragment = TrendsDetailsFragment.newInstance(args);
                }
                trendsDetailsFragment.getArguments().putAll(args);
                getFragmentManager().beginTransaction().replace(R.id.realtabcontent, trendsDetailsFragment)
                        .addToBackStack("TrendsDetailsFragment").commitAllowingStateLoss();
                break;
            case TrendsProductFragment:
                if (trendsProductFragment == null) {
                    trendsProductFragment = TrendsProductFragment.newInstance(args);
                }
                trendsProductFragment.getArguments().putAll(args);
                getFragmentManager().beginTransaction().replace(R.id.realtabcontent, trendsProductFragment)
                        .addToBackStack("TrendsProductFragment").commitAllowingStateLoss();
                break;
            default:
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {

        // Same rule as the toolbar arrow: pop while more than one entry exists, otherwise finish.
        if (getFragmentManager().getBackStackEntryCount() > 1) {
            System.out.println(CURRENT_FRAGMENT + "...MovieFragment");
            getFragmentManager().popBackStack();
        } else finish();


    }


}
