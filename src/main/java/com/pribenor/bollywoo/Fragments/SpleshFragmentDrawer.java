/*
 * Side navigation menu shown inside a DrawerLayout of its host activity. onCreateView inflates the
 * menu, binds its views through ButterKnife, routes the menu items' clicks to this fragment's
 * onClick, and wires the search field and the social icons. setUp, called by the host afterward,
 * stores the drawer and its container view and installs a toolbar toggle. The click and search
 * handlers use those two fields, so setUp must run before any of them fires. A menu choice either
 * asks the host, which must be a HomeActivty, to swap its fragment, or starts a separate activity.
 */
package com.pribenor.bollywoo.Fragments;

import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norbsoft.typefacehelper.TypefaceHelper;
import com.pribenor.bollywoo.R;
import com.pribenor.bollywoo.activity.HomeActivty;
import com.pribenor.bollywoo.activity.InfoActivity;
import com.pribenor.bollywoo.activity.LoginActivity;
import com.pribenor.bollywoo.activity.OfferActivity;
import com.pribenor.bollywoo.activity.ProfileActivty;
import com.pribenor.bollywoo.activity.TrendsActivty;
import com.pribenor.bollywoo.activity.WishListActivity;
import com.pribenor.bollywoo.models.HomeEnum;
import com.pribenor.bollywoo.utils.DialogUtil;
import com.pribenor.bollywoo.utils.Session;

/**
 * Fragment used as a navigation drawer.
 */
public class SpleshFragmentDrawer extends Fragment implements View.OnClickListener {


    private static String TAG = SpleshFragmentDrawer.class.getSimpleName();
    /**
     * Views filled in by ButterKnife.bind in onCreateView; they stay null until then, so no method
     * that touches them may run earlier.
     */
    @BindView(R.id.sharebtn1)
    ImageView sharebtn1;
    @BindView(R.id.sharebtn2)
    ImageView sharebtn2;
    @BindView(R.id.sharebtn3)
    ImageView sharebtn3;
    @BindView(R.id.sharebtn4)
    ImageView sharebtn4;
    @BindView(R.id.sharebtn5)
    ImageView sharebtn5;
    @BindView(R.id.sharebtn6)
    ImageView sharebtn6;
    @BindView(R.id._colsebtn)
    ImageView _colsebtn;
    @BindView(R.id._loginbtn)
    TextView _loginbtn;
    @BindView(R.id._allproductbtn)
    TextView _allproductbtn;
    @BindView(R.id._countactbtn)
    LinearLayout _countactbtn;
    @BindView(R.id._trackbtn)
    TextView _trackbtn;
    @BindView(R.id._myaccountbtn)
    TextView _myaccountbtn;
    @BindView(R.id._dealbtn)
    TextView _dealbtn;
    @BindView(R.id._homebtn)
    TextView _homebtn;
    @BindView(R.id.searchView)
    SearchView searchView;
    @BindView(R.id._aboutbtn)
    LinearLayout _aboutbtn;
    @BindView(R.id._mywishlistbtn)
    TextView _mywishlistbtn;
    @BindView(R.id._myorderbtn)
    TextView _myorderbtn;
    @BindView(R.id._stylecheck)
    TextView _stylecheck;

    private HomeFragmentDrawerListener drawerListener;


    /**
     * Assigned only in setUp; onClick, OPEN and the search submit handler all dereference it.
     */
    private DrawerLayout mDrawerLayout;
    private ActionBarDrawerToggle mDrawerToggle;
    /**
     * Drawer child found in the activity by the id passed to setUp; closeDrawer(containerView)
     * targets this view rather than a gravity.
     */
    private View containerView;


    public void setDrawerListener(HomeFragmentDrawerListener listener) {

        this.drawerListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself, so attaching here would add it twice.
        View layout = inflater.inflate(R.layout.fragment_home_navigation_drawer, container, false);
        // Must come before the setOnClickListener calls below, which use the fields it fills.
        ButterKnife.bind(this, layout);
        // Applies the helper's configured typeface to the text views in the inflated tree.
        TypefaceHelper.typeface(layout);
        // One shared listener for all these views; onClick tells the sources apart by identity.
        _colsebtn.setOnClickListener(this);
        _loginbtn.setOnClickListener(this);
        _countactbtn.setOnClickListener(this);
        _trackbtn.setOnClickListener(this);
        _allproductbtn.setOnClickListener(this);
        _myaccountbtn.setOnClickListener(this);
        _homebtn.setOnClickListener(this);
        _aboutbtn.setOnClickListener(this);
        _dealbtn.setOnClickListener(this);
        _myorderbtn.setOnClickListener(this);
        _mywishlistbtn.setOnClickListener(this);
        _stylecheck.setOnClickListener(this);
        // Shows the search field expanded with its text box, rather than collapsed to an icon.
        searchView.setIconified(false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {

                mDrawerLayout.closeDrawer(containerView);
                // The submitted text goes to the host under the key "searchtext" so it can load
                // the search fragment with it; the cast fails if the host is any other activity.
                Bundle bundle = new Bundle();
                bundle.putString("searchtext", s);
                ((HomeActivty) getActivity()).LoadFragment(HomeEnum.SearchFragment, bundle);
                // Returning false lets the SearchView also run its default submit handling after
                // this listener.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // No live filtering; typing is ignored until the query is submitted.
                return false;
            }
        });
        // The label follows the session when the view is created, and turns to LOGIN on logout.
        if (Session.GetInstance(getActivity()).IsLogin()) {
            _loginbtn.setText("LOGOUT");
        } else {
            _loginbtn.setText("LOGIN");
        }
        // Share attaches separate listeners to the six icons; those clicks never reach onClick.
        Share();
        // Consume clicks so they don't reach the views behind the drawer
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        return layout;
    }

    /**
     * Gives each of the six icons a listener that opens a fixed social page with ACTION_VIEW,
     * which leaves the choice of browser or app to the system; startActivity throws
     * ActivityNotFoundException if nothing can handle the link.
     */
    private void Share() {
        sharebtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://plus.google.com/u/0/+ExampleShop"));
                startActivity(browserIntent);
            }
        });
        sharebtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/exampleshop"));
                startActivity(browserIntent);
            }
        });
        sharebtn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/ExampleShop"));
                startActivity(browserIntent);
            }
        });
        sharebtn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/exampleshop/"));
                startActivity(browserIntent);
            }
        });
        sharebtn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID"));
                startActivity(browserIntent);
            }
        });
        sharebtn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/exampleshop/"));
                startActivity(browserIntent);
            }
        });
    }

    /**
     * Called by the host once the fragment is attached, with fragmentId being this drawer's
     * container id in the activity layout. It builds an ActionBarDrawerToggle, replaces its
     * default indicator with a black menu icon, makes the toolbar's navigation button toggle the
     * start drawer, and registers the toggle as the drawer's listener.
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout, final Toolbar toolbar) {
        containerView = getActivity().findViewById(fragmentId);
        mDrawerLayout = drawerLayout;


        mDrawerToggle = new ActionBarDrawerToggle(getActivity(), drawerLayout, toolbar, R.string.app_name, R.string.app_name) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // Makes the activity rebuild its options menu on each open and close, so
                // onPrepareOptionsMenu can react to the drawer state.
                getActivity().invalidateOptionsMenu();

            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                getActivity().invalidateOptionsMenu();


            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                // Fades the toolbar to half opacity as the drawer opens: offset 0 gives alpha 1,
                // offset 0.5 gives 0.75, and fully open (1) gives 0.5.
                toolbar.setAlpha(1 - slideOffset / 2);

            }
        };
        // With the built-in indicator off, the toggle shows the icon set below and does not handle
        // navigation clicks itself, which is why a navigation click listener is set further down.
        mDrawerToggle.setDrawerIndicatorEnabled(false);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_menu, getActivity().getTheme());
        // Drawable.setTint exists only from API 21, so older devices show the icon in its own
        // colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            drawable.setTint(Color.BLACK);
        }
        mDrawerToggle.setHomeAsUpIndicator(drawable);
        mDrawerToggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isDrawerVisible is true while the drawer is even partly on screen, so a tap
                // mid-slide closes it.
                if (mDrawerLayout.isDrawerVisible(GravityCompat.START)) {
                    mDrawerLayout.closeDrawer(GravityCompat.START);
                } else {
                    mDrawerLayout.openDrawer(GravityCompat.START);
                }
            }
        });

        // Routes the drawer's open, close and slide events to the toggle overrides above.
        mDrawerLayout.setDrawerListener(mDrawerToggle);
        // syncState is deferred until after the current layout pass, so the toggle reads the
        // drawer's settled open or closed state.
        mDrawerLayout.post(new Runnable() {
            @Override
            public void run() {
                mDrawerToggle.syncState();
            }
        });

    }

    /**
     * Opens the start-edge drawer; setUp must have run first.
     */
    public void OPEN() {
        mDrawerLayout.openDrawer(GravityCompat.START);
    }

    /**
     * Matches the clicked view by reference against the bound fields, in order, and the first
     * match wins; an unmatched view does nothing.
     */
    @Override
    public void onClick(View view) {
        if (_colsebtn == view) {
            mDrawerLayout.closeDrawer(containerView);
        } else if (_loginbtn == view && !Session.GetInstance(getActivity()).IsLogin()) {
            // Logged out, the button offers the login screen.
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else if (_loginbtn == view) {
            // Reached only when logged in, since the branch above takes the logged-out case. On
            // Yes the session is cleared, the label is reset and a confirmation dialog is shown;
            // No leaves everything unchanged.
            DialogUtil.showYeNoDialog(getActivity(), "Do you want to logout?", new DialogUtil.DialogResult() {
                @Override
                public void Yes() {
                    Session.GetInstance(getActivity()).Logout();
                    _loginbtn.setText("LOGIN");
                    DialogUtil.showWhoopsDialog(getActivity(), "Successfully Logout");
                }

                @Override
                public void No() {

                }
            });

        } else if (_countactbtn == view) {
            // Each drawer-closing branch closes the drawer first and then has the host swap in the
            // chosen fragment with an empty argument bundle; the cast requires a HomeActivty host.
            mDrawerLayout.closeDrawer(containerView);
            ((HomeActivty) getActivity()).LoadFragment(HomeEnum.ContactFragment, new Bundle());

        } else if (_homebtn == view) {
            mDrawerLayout.closeDrawer(containerView);
            ((HomeActivty) getActivity()).LoadFragment(HomeEnum.HomeFragment, new Bundle());

        } else if (_trackbtn == view) {
            mDrawerLayout.closeDrawer(containerView);
            ((HomeActivty) getActivity()).LoadFragment(HomeEnum.TrackFragment, new Bundle());

        } else if (_allproductbtn == view) {
            // Only closes the drawer; no screen is opened.
            mDrawerLayout.closeDrawer(containerView);

        } else if (_mywishlistbtn == view) {
            mDrawerLayout.closeDrawer(containerView);
            Intent intent = new Intent(getActivity(), WishListActivity.class);
            getActivity().startActivity(intent);
        } else if (_myorderbtn == view) {
            mDrawerLayout.closeDrawer(containerView);
            Intent intent = new Intent(getActivity(), ProfileActivty.class);
            // Orders and account both open ProfileActivty and differ only in the "goto" extra:
            // "order" here, "profile" below.
            intent.putExtra("goto", "order");
            startActivity(intent);
        } else if (_myaccountbtn == view) {
            // This branch and the three after it start their activity without closing the drawer.
            Intent intent = new Intent(getActivity(), ProfileActivty.class);
            intent.putExtra("goto", "profile");
            startActivity(intent);
        } else if (_aboutbtn == view) {
            Intent intent = new Intent(getActivity(), InfoActivity.class);
            // The index is put as the String "0", not an int, so the receiver must read it with
            // getStringExtra.
            intent.putExtra("index", "0");
            startActivity(intent);
        } else if (_dealbtn == view) {

            Intent intent = new Intent(getActivity(), OfferActivity.class);
            startActivity(intent);

        } else if (_stylecheck == view) {
            // TrendsActivty merges its extras into its fragments' arguments, so they are never null.
            startActivity(new Intent(getActivity(), TrendsActivty.class).putExtras(new Bundle()));
        }
    }


    /**
     * Callback contract a host can pass to setDrawerListener, with item-selected, closed and
     * opened events.
     */
    public interface HomeFragmentDrawerListener {
        void onDrawerItemSelected(View view, int position);

        void onDrawClose(boolean user);

        void onDrawOpen();
    }
}
