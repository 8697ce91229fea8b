/*
 * Sets up the toolbar and the layout-declared drawer, then shows the home screen through
 * LoadFragment. LoadFragment maps each HomeEnum value to one of three results: a framework
 * Fragment, a shared product list fragment told which list it is through its arguments, or the
 * detail activity. Each fragment replaces the container's content and goes on the back stack under
 * the enum's name. Back pops that stack and finishes once one entry is left. Permission results
 * are passed on to the current page of a location pager, when the layout has one.
 */
package com.pribenor.bollywoo.activity;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.norbsoft.typefacehelper.TypefaceHelper;
import com.pribenor.bollywoo.Fragments.ContactFragment;
import com.pribenor.bollywoo.Fragments.HomeV2Fragment;
import com.pribenor.bollywoo.Fragments.MoviesList2Fragment;
import com.pribenor.bollywoo.Fragments.MoviesListFragment;
import com.pribenor.bollywoo.Fragments.ProductListFragment;
import com.pribenor.bollywoo.Fragments.SpleshFragmentDrawer;
import com.pribenor.bollywoo.Fragments.TrackFragment;
import com.pribenor.bollywoo.Fragments.v4_AccessoriesFragment;
import com.pribenor.bollywoo.Fragments.v4_ApperalsFragment;
import com.pribenor.bollywoo.R;
import com.pribenor.bollywoo.dialog.NoInternetDialog;
import com.pribenor.bollywoo.models.HomeEnum;
import com.pribenor.bollywoo.productdetails.SimpleDetailActivity;
import com.pribenor.bollywoo.server.AppConstants;

/**
 * The main screen: a toolbar, the navigation drawer and a container that LoadFragment fills.
 * Offline at start, it shows NoInternetDialog.
 */
public class HomeActivty extends AppCompatActivity {

    private Toolbar mToolbar;
    private DrawerLayout drawerLayout;
    private SpleshFragmentDrawer drawerFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        drawerLayout = findViewById(R.id.drawer_layout);
        // The drawer fragment comes from the layout, so it is looked up by id rather than created;
        // setUp receives the drawer layout and toolbar it works with.
        drawerFragment = (SpleshFragmentDrawer) getFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
        drawerFragment.setUp(R.id.fragment_navigation_drawer, drawerLayout, mToolbar);
        TypefaceHelper.typeface(this);
        // This becomes the first back stack entry, which onBackPressed never pops; back from here
        // finishes the activity.
        LoadFragment(HomeEnum.HomeFragment, new Bundle());
        // Checked after the home screen is queued, so the dialog appears over it rather than in
        // its place.
        if (!AppConstants.CheckInternet(this)) {
            new NoInternetDialog(this).show();
        }
    }

    /**
     * Puts the screen for fragmentEnum in the container on the back stack; a null bundle counts as
     * an empty one. ProductDetailsActivity starts the detail activity for the bundle's "type".
     */
    public void LoadFragment(HomeEnum fragmentEnum, Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        // Stays null only on the branches that return before setArguments is reached.
        Fragment fragment = null;
        switch (fragmentEnum) {
            case HomeFragment:
                fragment = new HomeV2Fragment();
                break;
            case ApperalsFragment_V4:
                fragment = new v4_ApperalsFragment();
                break;
            case AsseccoriesFragment_V4:
                fragment = new v4_AccessoriesFragment();
                break;
            case MovieFragment:
                fragment = new MoviesListFragment();
                break;
            case MovieOfWeekFragment:
                fragment = new MoviesList2Fragment();
                break;
            case ContactFragment:
                fragment = new ContactFragment();
                break;
            case TrackFragment:
                fragment = new TrackFragment();
                break;
            case ApperalsFragment:
            case AsseccoriesFragment:
            case BestProductFragment:
            case BestProductAccessoriesFragment:
            case SearchFragment:
                // All five list kinds share ProductListFragment; the enum value stored under LIST
                // in the arguments is what tells them apart.
                bundle.putSerializable(ProductListFragment.LIST, fragmentEnum);
                fragment = new ProductListFragment();
                break;
            case ProductDetailsActivity:
                // Returns without a transaction, so the detail screen adds nothing to this back
                // stack; a missing key hands null to open.
                SimpleDetailActivity.open(this, bundle.getString("product_id"), bundle.getString("type"));
                return;
            default:
                // Any other enum value is ignored and the current screen stays.
                return;
        }
        fragment.setArguments(bundle);
        // commitAllowingStateLoss lets the replacement go through even after the activity's state
        // is saved, but the change can then be lost if the activity is recreated.
        getFragmentManager().beginTransaction().replace(R.id.container, fragment)
                .addToBackStack(fragmentEnum.name()).commitAllowingStateLoss();
    }

    /**
     * A home location page asks for the call permission through this activity: the answer goes on
     * to the page that is showing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ViewPager locations = findViewById(R.id.viewpager_location);
        // Both checks cover layouts where the location pager is absent or has no adapter yet; the
        // cast requires the adapter's items to be framework Fragments.
        if (locations != null && locations.getAdapter() != null) {
            ((Fragment) locations.getAdapter().instantiateItem(locations, locations.getCurrentItem()))
                    .onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Pops the container's stack while it holds more than one screen, then finishes.
     */
    @Override
    public void onBackPressed() {
        // For example, home then a movie list gives a count of 2: the first back pops to home, and
        // the next sees 1 and finishes.
        if (getFragmentManager().getBackStackEntryCount() > 1) {
            getFragmentManager().popBackStack();
        } else {
            finish();
        }
    }
}
