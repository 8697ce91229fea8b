/*
 * Hosts the blog screens as fragments swapped into one container, driven by LoadFragment with a
 * HomeEnum value and a Bundle of arguments. onCreate sends one screen-view hit to the
 * application's analytics tracker, then opens the blog list with the launch intent's extras. The
 * list, details and product fragments are cached in fields and reused, and each new bundle is
 * merged into their existing arguments. The toolbar's back icon and the system back key share one
 * rule: pop the back stack while it holds more than one entry, otherwise finish.
 */
package com.pribenor.bollywoo.activity;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.norbsoft.typefacehelper.TypefaceHelper;
import com.pribenor.bollywoo.Fragments.BlogDetailsFragment;
import com.pribenor.bollywoo.Fragments.BlogFragment;
import com.pribenor.bollywoo.Fragments.BlogProductFragment;
import com.pribenor.bollywoo.Fragments.NoInternetConnectionFragment;
import com.pribenor.bollywoo.R;
import com.pribenor.bollywoo.models.HomeEnum;

public class BlogActivty extends FragmentActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * Records the last screen requested through LoadFragment; it is only read for console output.
     */
    private HomeEnum CURRENT_FRAGMENT;

    private BlogFragment blogFragment;
    private BlogDetailsFragment blogDetailsFragment;

    private BlogProductFragment blogProductFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com);
        ButterKnife.bind(this);
        TypefaceHelper.typeface(this);
        Toolbar();

        Tracker mTracker = ((MyApps) getApplication()).getDefaultTracker();
        mTracker.setScreenName("Blog Screen");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        LoadFragment(HomeEnum.BlogFragment, getIntent().getExtras());
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
    }

    public void SetBack() {
        mToolbar.setNavigationIcon(R.drawable.ic_back_white);
    }

    private void Toolbar() {
        mToolbar.setTitle("");
        mToolbar.setNavigationIcon(R.drawable.ic_back_white);
        ((TextView) mToolbar.findViewById(R.id.title)).setText("BOLLYWOO BLOGS");

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With exactly one entry, that entry is the screen now showing, so popping it
                // would leave the container empty; the activity closes instead.
                if (getFragmentManager().getBackStackEntryCount() > 1) {
                    System.out.println(CURRENT_FRAGMENT + "...MovieFragment");
                    getFragmentManager().popBackStack();
                } else {
                    finish();
                }
            }
        });
    }

    public void LoadFragment(HomeEnum fragmentEnum, Bundle bundle) {
        // Started without extras, the screens get an empty bundle to merge.
        if (bundle == null) bundle = new Bundle();
        CURRENT_FRAGMENT = fragmentEnum;
        // Clears any menu items a previous screen added before the new fragment is shown.
        mToolbar.getMenu().clear();
        SetBack();
        switch (fragmentEnum) {
            case NoNetworkFragment:
                NoInternetConnectionFragment noNetworkFragment = new NoInternetConnectionFragment();
                noNetworkFragment.setArguments(bundle);
                getFragmentManager().beginTransaction().replace(R.id.realtabcontent, noNetworkFragment).addToBackStack("NoInternetConnectionFragment").commitAllowingStateLoss();
                break;
            case BlogFragment:
                // Empties the whole back stack first, so the list is always its only entry.
                // Example: list → details → product, then back to list leaves a count of 1, and
                // the next back press finishes.
                getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                if (blogFragment == null) {
                    blogFragment = BlogFragment.newInstance(bundle);
                }
                // Merges into the cached fragment's arguments, so keys from an earlier call
                // survive unless overwritten. getArguments() must be non-null here.
                blogFragment.getArguments().putAll(bundle);
                // commitAllowingStateLoss lets the swap run even after the activity state is
                // saved, at the cost that it may be dropped if the activity is recreated.
                getFragmentManager().beginTransaction().replace(R.id.realtabcontent, blogFragment).addToBackStack("BlogFragment").commitAllowingStateLoss();
                break;
            // Unlike the list case, the stack is not cleared, so details stack on top of whatever
            // is shown and back returns to it.
            case BlogDetailsFragment:
                if (blogDetailsFragment == null) {
                    blogDetailsFragment = BlogDetailsFragment.newInstance(bundle);
                }
                blogDetailsFragment.getArguments().putAll(bundle);
                getFragmentManager().beginTransaction().replace(R.id.realtabcontent, blogDetailsFragment).addToBackStack("BlogDetailsFragment").commitAllowingStateLoss();
                break;
            case BlogProductFragment:
                if (blogProductFragment == null) {
                    blogProductFragment = BlogProductFragment.newInstance(bundle);
                }
                blogProductFragment.getArguments().putAll(bundle);
                getFragmentManager().beginTransaction().replace(R.id.realtabcontent, blogProductFragment).addToBackStack("BlogProductFragment").commitAllowingStateLoss();
                break;
        }


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        if (getFragmentManager().getBackStackEntryCount() > 1) {
            System.out.println(CURRENT_FRAGMENT + "...MovieFragment");
            getFragmentManager().popBackStack();
        } else {
            finish();
        }
    }
}
