/*
 * Exercises HomeActivty's navigation drawer. Each test opens the activity with the drawer already
 * open, uses one of the drawer's views, and then checks the fragment in R.id.container, the intent
 * that was started, a dialog, or the drawer's state. Every helper reads the two fields home and
 * drawer, so open must run first in each test; calling open again replaces both. RecordingHome
 * records what LoadFragment receives, so a search can be checked by the arguments it hands over.
 * Dialog checks rely on Robolectric's tracking of the latest dialog, through AppTest's awaitAlert.
 */
package com.pribenor.bollywoo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.SearchView;
import android.widget.TextView;

import com.pribenor.bollywoo.Fragments.HomeV2Fragment;
import com.pribenor.bollywoo.activity.HomeActivty;
import com.pribenor.bollywoo.activity.InfoActivity;
import com.pribenor.bollywoo.activity.LoginActivity;
import com.pribenor.bollywoo.activity.OfferActivity;
import com.pribenor.bollywoo.activity.ProfileActivty;
import com.pribenor.bollywoo.activity.StartActivity;
import com.pribenor.bollywoo.activity.TrendsActivty;
import com.pribenor.bollywoo.activity.WishListActivity;
import com.pribenor.bollywoo.models.HomeEnum;
import com.pribenor.bollywoo.productdetails.ConfigDetailActivity;
import com.pribenor.bollywoo.dialog.NoInternetDialog;
import com.pribenor.bollywoo.utils.Session;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * HomeActivty and every job of its drawer, each started from the drawer's views.
 */
public class DrawerTest extends AppTest {
    /**
     * Set by open; every helper works on this activity.
     */
    private HomeActivty home;
    /**
     * The drawer of home, found again each time open runs.
     */
    private DrawerLayout drawer;

    /** Records what the drawer hands to LoadFragment before HomeActivty handles it. */
    public static class RecordingHome extends HomeActivty {
        /**
         * The last fragment choice passed to LoadFragment; it stays null until the first call.
         */
        HomeEnum loaded;
        Bundle bundle;

        /**
         * Records the arguments before delegating, so the screen still changes as it would in
         * HomeActivty.
         */
        @Override
        public void LoadFragment(HomeEnum fragmentEnum, Bundle bundle) {
            loaded = fragmentEnum;
            this.bundle = bundle;
            super.LoadFragment(fragmentEnum, bundle);
        }
    }

    private void open(Class<? extends HomeActivty> cls) {
        home = Robolectric.buildActivity(cls).setup().get();
        drawer = home.findViewById(R.id.drawer_layout);
        // Opening without animation lets idle bring the drawer to its open state quickly.
        drawer.openDrawer(GravityCompat.START, false);
        idle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    }

    /** Runs the main looper and lets the drawer's slide finish. */
    private void idle() {
        // Thirty steps of 20 ms give 600 ms of looper time. computeScroll advances the drawer's
        // slide on each step, since the looper alone does not move it.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
    }

    private static ImageButton navigationButton(Toolbar toolbar) {
        // Returns the first ImageButton child, which is the toolbar's navigation button.
        for (int i = 0; ; i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return (ImageButton) toolbar.getChildAt(i);
            }
        }
    }

    /**
     * Each call takes the next started intent off the shadow's queue, so successive taps each see
     * their own intent, or null when the tap started nothing.
     */
    private Intent tap(int id) {
        click(home.findViewById(id));
        idle();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void offlineStartShowsNoInternetDialogThatCloses() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what the app sees as offline when HomeActivty is built.
        shadowOf(cm).setActiveNetworkInfo(null);
        open(HomeActivty.class);
        Dialog dialog = null;
        // Keeps the last NoInternetDialog among all the dialogs shown so far.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof NoInternetDialog) {
                dialog = shown;
            }
        }
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("No internet connection"));
        click(dialog.findViewById(R.id.button));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void menuIconTogglesDrawerAndBackPopsThenFinishes() {
        open(HomeActivty.class);
        // Closing the drawer without animation lets the menu icon's first click be the one that
        // opens it.
        drawer.closeDrawer(GravityCompat.START, false);
        ImageButton menu = navigationButton((Toolbar) home.findViewById(R.id.toolbar));
        click(menu);
        idle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        click(menu);
        idle();
        // isDrawerVisible is false only once the drawer has fully closed, not while it is still
        // sliding.
        assertFalse(drawer.isDrawerVisible(GravityCompat.START));

        assertTrue(home.getFragmentManager().findFragmentById(R.id.container) instanceof HomeV2Fragment);
        // Loading ContactFragment pushes onto the back stack. The first back press pops to
        // HomeV2Fragment, and the second finishes the activity because nothing is left to pop.
        home.LoadFragment(HomeEnum.ContactFragment, null);
        idle();
        home.onBackPressed();
        idle();
        assertTrue(home.getFragmentManager().findFragmentById(R.id.container) instanceof HomeV2Fragment);
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void closeHomeAndAllProductsStayOnHome() {
        open(HomeActivty.class);
        // _colsebtn only closes the drawer.
        tap(R.id._colsebtn);
        assertFalse(drawer.isDrawerVisible(GravityCompat.START));
        drawer.openDrawer(GravityCompat.START, false);
        // Track changes the container first, so that _homebtn is seen to bring back
        // HomeV2Fragment.
        tap(R.id._trackbtn);
        tap(R.id._homebtn);
        assertTrue(home.getFragmentManager().findFragmentById(R.id.container) instanceof HomeV2Fragment);
        drawer.openDrawer(GravityCompat.START, false);
        // All products starts no activity, so tap returns null, and the drawer still closes.
        assertNull(tap(R.id._allproductbtn));
        assertFalse(drawer.isDrawerVisible(GravityCompat.START));
    }

    @Test
    public void contactShowsTheShopsAddressPhoneAndEmail() {
        open(HomeActivty.class);
        tap(R.id._countactbtn);
        String shown = texts(home.findViewById(R.id.container));
        // The shown texts are the assertion message, so a failure prints what was on screen.
        assertTrue(shown, shown.contains(home.getString(R.string.shop_address)));
        assertTrue(shown, shown.contains(home.getString(R.string.shop_phone)));
        assertTrue(shown, shown.contains(home.getString(R.string.shop_email)));
        assertFalse(drawer.isDrawerVisible(GravityCompat.START));
    }

    @Test
    public void trackAsksForANumberThenShowsRefusalOrStatus() throws Exception {
        open(HomeActivty.class);
        tap(R.id._trackbtn);
        EditText number = home.findViewById(R.id._ordertxt);
        // awaitAlert is given the alert that was latest before the click, so a stale dialog is not
        // taken for the new one.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        click(home.findViewById(R.id.trackbtn));
        assertEquals("Please enter order number", awaitAlert(before));

        // 999 is an order number the server does not know.
        number.setText("999");
        before = ShadowAlertDialog.getLatestAlertDialog();
        click(home.findViewById(R.id.trackbtn));
        assertEquals("No order found", awaitAlert(before));

        // For a known order no alert comes; the status text is filled in instead.
        number.setText("100000102");
        click(home.findViewById(R.id.trackbtn));
        final TextView status = home.findViewById(R.id.status);
        waitFor(() -> status.getText().toString().contains("Status: processing"));
    }

    @Test
    public void wishlistOrdersAccountStyleAndAboutStartTheirScreens() {
        open(HomeActivty.class);
        assertEquals(WishListActivity.class.getName(), tap(R.id._mywishlistbtn).getComponent().getClassName());
        // Orders and account both start ProfileActivty and differ in their goto extra.
        Intent orders = tap(R.id._myorderbtn);
        assertEquals(ProfileActivty.class.getName(), orders.getComponent().getClassName());
        assertEquals("order", orders.getStringExtra("goto"));
        assertEquals("profile", tap(R.id._myaccountbtn).getStringExtra("goto"));
        assertEquals(TrendsActivty.class.getName(), tap(R.id._stylecheck).getComponent().getClassName());

        Intent about = tap(R.id._aboutbtn);
        // Building InfoActivity from the about intent shows the heading and the first entry of
        // info_text. Its navigation button finishes it.
        Activity info = Robolectric.buildActivity(InfoActivity.class, about).setup().get();
        String shown = texts(info.getWindow().getDecorView());
        assertTrue(shown, shown.contains("ABOUT US"));
        assertTrue(shown, shown.contains(info.getResources().getStringArray(R.array.info_text)[0]));
        click(navigationButton((Toolbar) info.findViewById(R.id.toolbar)));
        assertTrue(info.isFinishing());
    }

    @Test
    public void dealsShowOfferProductsAndOpenTheirDetails() throws Exception {
        open(HomeActivty.class);
        Intent deals = tap(R.id._dealbtn);
        // The deals intent is built into OfferActivity, and row 0 must open a configurable
        // product.
        Activity offers = Robolectric.buildActivity(OfferActivity.class, deals).setup().get();
        final RecyclerView list = offers.findViewById(R.id.listview);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        tapRow(list, 0);
        Intent detail = shadowOf(offers).getNextStartedActivity();
        assertEquals(ConfigDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("configurable", detail.getStringExtra("type"));
    }

    @Test
    public void searchHandsTheQueryToHome() {
        open(RecordingHome.class);
        ((SearchView) home.findViewById(R.id.searchView)).setQuery("kurta", true);
        idle();
        // The search reaches LoadFragment as SearchFragment, with the query under searchtext.
        assertEquals(HomeEnum.SearchFragment, ((RecordingHome) home).loaded);
        assertEquals("kurta", ((RecordingHome) home).bundle.getString("searchtext"));
        assertFalse(drawer.isDrawerVisible(GravityCompat.START));
    }

    @Test
    public void socialLinksOpenInTheBrowser() {
        open(HomeActivty.class);
        int[] ids = {R.id.sharebtn1, R.id.sharebtn2, R.id.sharebtn3, R.id.sharebtn4, R.id.sharebtn5, R.id.sharebtn6};
        // Each of the six share buttons must start a VIEW intent with an https link.
        for (int id : ids) {
            Intent link = tap(id);
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            assertEquals("https", link.getData().getScheme());
        }
    }

    @Test
    public void loginButtonFollowsSessionAndLogsOutOnYes() throws Exception {
        open(HomeActivty.class);
        assertEquals("LOGIN", ((TextView) home.findViewById(R.id._loginbtn)).getText().toString());
        // With no session the button reads LOGIN and opens LoginActivity.
        assertEquals(LoginActivity.class.getName(), tap(R.id._loginbtn).getComponent().getClassName());

        // Storing user data and then reopening lets the new activity read the session as logged
        // in. The first activity was built before the data existed.
        Session.SetUserData(new JSONObject().put("email", "asha@example.com").put("entity_id", "1001"), home);
        open(HomeActivty.class);
        assertEquals("LOGOUT", ((TextView) home.findViewById(R.id._loginbtn)).getText().toString());
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        click(home.findViewById(R.id._loginbtn));
        assertEquals("Do you want to logout?", awaitAlert(before));
        // The negative button keeps the session and starts nothing, as checked through the
        // application's queue.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE));
        assertTrue(Session.GetInstance(home).IsLogin());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        before = ShadowAlertDialog.getLatestAlertDialog();
        click(home.findViewById(R.id._loginbtn));
        awaitAlert(before);
        before = ShadowAlertDialog.getLatestAlertDialog();
        // Yes logs out, shows the success message, clears the session and starts StartActivity
        // through the application.
        click(before.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("Successfully Logout", awaitAlert(before));
        assertFalse(Session.GetInstance(home).IsLogin());
        assertEquals(StartActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
