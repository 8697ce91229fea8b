package com.pribenor.bollywoo.activity;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import com.norbsoft.typefacehelper.TypefaceHelper;
import com.pribenor.bollywoo.Fragments.MyAccountFragment;
import com.pribenor.bollywoo.Fragments.MyOrderFragment;
import com.pribenor.bollywoo.Fragments.MyProfileFragment;
import com.pribenor.bollywoo.Fragments.UpdatePasswordFragment;
import com.pribenor.bollywoo.R;
import com.pribenor.bollywoo.models.HomeEnum;

/**
 * The account screens: a toolbar with back and a container. The drawer's "goto" extra "order"
 * opens the orders, anything else the account menu.
 */
public class ProfileActivty extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com);
        Toolbar toolbar = findViewById(R.id.toolbar);
        ((TextView) findViewById(R.id.title)).setText(R.string.my_account);
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.drawable.ic_back_black);
        setSupportActionBar(toolbar);
        TypefaceHelper.typeface(this);
        if ("order".equals(getIntent().getStringExtra("goto"))) {
            LoadFragment(HomeEnum.MyOrderFragment, null);
        } else {
            Show(MyAccountFragment.newInstance(null), "MyAccountFragment");
        }
    }

    /**
     * Puts the account screen for fragmentEnum on the back stack; the bundle, which may be null,
     * becomes its arguments. Other values are ignored.
     */
    public void LoadFragment(HomeEnum fragmentEnum, Bundle bundle) {
        Fragment fragment;
        switch (fragmentEnum) {
            case MyProfileFragment:
                fragment = new MyProfileFragment();
                break;
            case MyOrderFragment:
                fragment = new MyOrderFragment();
                break;
            case ChangePasswordFragment:
                fragment = new UpdatePasswordFragment();
                break;
            default:
                return;
        }
        fragment.setArguments(bundle);
        Show(fragment, fragmentEnum.name());
    }

    private void Show(Fragment fragment, String name) {
        getFragmentManager().beginTransaction().replace(R.id.realtabcontent, fragment)
                .addToBackStack(name).commitAllowingStateLoss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    /**
     * Pops the container's stack while it holds more than one screen, then finishes.
     */
    @Override
    public void onBackPressed() {
        if (getFragmentManager().getBackStackEntryCount() > 1) {
            getFragmentManager().popBackStack();
        } else {
            finish();
        }
    }
}
