/*
 * Starts HomeActivty against the ApiServer and checks what the home shows and opens. start waits
 * until the slider's adapter is set, which marks the home's data as arrived, and then lays the
 * decor view out at 480x800 so that pagers and rows have children. Screens opened inside the
 * activity are identified by the name of the top back stack entry. Screens that are started are
 * checked through the shadow's queue of started intents, where each next call consumes one intent.
 * The location test also follows a CALL_PHONE request through both a denied and a granted result.
 */
package com.pribenor.bollywoo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribenor.bollywoo.activity.BlogActivty;
import com.pribenor.bollywoo.activity.HomeActivty;
import com.pribenor.bollywoo.activity.InfoActivity;
import com.pribenor.bollywoo.activity.LocationMainActivty;
import com.pribenor.bollywoo.activity.OfferActivity;
import com.pribenor.bollywoo.activity.TrendsActivty;
import com.pribenor.bollywoo.productdetails.BundleDetailActivity;
import com.pribenor.bollywoo.productdetails.ConfigDetailActivity;
import com.pribenor.bollywoo.productdetails.LocationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The home screen as HomeActivty starts it, against the API stand-in, and the screens it opens:
 * movie lists, the movie of the week, locations and the home buttons' targets.
 */
public class HomeTest extends AppTest {
    /**
     * Set by start; every helper reads this activity.
     */
    private HomeActivty activity;

    /** HomeActivty once the home has arrived and been laid out. */
    private void start() throws Exception {
        activity = Robolectric.buildActivity(HomeActivty.class).setup().get();
        // The slider's adapter is the condition waited for, so a home that never receives its data
        // times out after AppTest's ten seconds.
        waitFor(() -> pager(R.id.slider).getAdapter() != null);
        layout(activity);
    }

    private static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        // Idling after layout runs work posted during the layout pass, such as pager and row
        // updates.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ViewPager pager(int id) {
        return activity.findViewById(id);
    }

    /** The row the home added under a section's heading. */
    private RecyclerView row(int section) {
        // Takes the section's second child and casts it. The cast fails if that child is not a
        // RecyclerView.
        return (RecyclerView) ((ViewGroup) activity.findViewById(section)).getChildAt(1);
    }

    private String topScreen() {
        // With an empty back stack the index is -1 and the call throws, so this is only used after
        // a screen has been pushed.
        return activity.getFragmentManager().getBackStackEntryAt(
                activity.getFragmentManager().getBackStackEntryCount() - 1).getName();
    }

    private static Intent next(Activity a, Class<?> expected) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private String clickFor(int id) {
        click(activity.findViewById(id));
        // The info buttons share InfoActivity and differ only in their index extra.
        return next(activity, InfoActivity.class).getStringExtra("index");
    }

    @Test
    public void homeShowsServerSectionsAndMovesBanners() throws Exception {
        start();
        // These counts are the sections as the ApiServer serves them.
        assertEquals(2, pager(R.id.slider).getAdapter().getCount());
        assertEquals(3, row(R.id.MoviesProductView).getAdapter().getItemCount());
        assertEquals(4, row(R.id.TrendingProductView).getAdapter().getItemCount());
        assertEquals(4, row(R.id.NewProductView).getAdapter().getItemCount());
        assertEquals(2, pager(R.id.video_list).getAdapter().getCount());
        assertEquals(2, pager(R.id.viewpager_location).getAdapter().getCount());
        assertEquals(1, pager(R.id.viewpager_offer).getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.partner).getVisibility());
        String texts = texts(activity.findViewById(R.id.container));
        assertTrue(texts, texts.contains("Monsoon Express") && texts.contains("Wedding Look Set")
                && texts.contains("Candolim Beach, Goa"));

        // nn moves the slider from banner 0 to 1, and pp moves it back to 0.
        click(activity.findViewById(R.id.nn));
        assertEquals(1, pager(R.id.slider).getCurrentItem());
        click(activity.findViewById(R.id.pp));
        assertEquals(0, pager(R.id.slider).getCurrentItem());
    }

    @Test
    public void movieCategoryOpensItsProducts() throws Exception {
        start();
        // The first movie category pushes MovieFragment. The screen is laid out again so that its
        // product list has an adapter to count.
        tapRow(row(R.id.MoviesProductView), 0);
        assertEquals("MovieFragment", topScreen());
        layout(activity);
        RecyclerView products = activity.findViewById(R.id.listview);
        assertEquals(4, products.getAdapter().getItemCount());
    }

    @Test
    public void videoPageOpensMovieOfWeekWithItsVideo() throws Exception {
        start();
        // loc_image is found inside the video pager, so the click goes to its first laid-out page.
        click(pager(R.id.video_list).findViewById(R.id.loc_image));
        assertEquals("MovieOfWeekFragment", topScreen());
        layout(activity);
        assertEquals(4, ((RecyclerView) activity.findViewById(R.id.listview)).getAdapter().getItemCount());
        click(activity.findViewById(R.id.video_temp));
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        // The movie's video opens as a VIEW intent on its mp4 address.
        assertEquals("https://img.app-host.example/media/video/dilwale-nights.mp4", video.getDataString());
    }

    @Test
    public void locationPageRowsAndMoreOpenTheLocation() throws Exception {
        start();
        ViewPager locations = pager(R.id.viewpager_location);
        assertEquals("+91 98200 00057", ((TextView) locations.findViewById(R.id.mobile)).getText().toString());
        assertEquals("candolim@goa-tours.example", ((TextView) locations.findViewById(R.id.email)).getText().toString());
        click(locations.findViewById(R.id.website1));
        assertEquals("https://goa-tours.example", shadowOf(activity).getNextStartedActivity().getDataString());

        // Without CALL_PHONE the call button asks for it; the answer reaches the page showing.
        String[] call = {Manifest.permission.CALL_PHONE};
        // Without the CALL_PHONE permission, the call button requests it with code 42 instead of
        // dialling.
        click(locations.findViewById(R.id.mobile1));
        assertEquals(42, shadowOf(activity).getLastRequestedPermission().requestCode);
        // Cleared so that an intent left from an earlier click is not mistaken for a dial.
        shadowOf(activity).clearNextStartedActivities();
        activity.onRequestPermissionsResult(42, call, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Going to page 1 before the granted answer shows that the dial uses the number of the
        // page showing then: +91 98100 00058, not page 0's number.
        locations.setCurrentItem(1);
        layout(activity);
        // The pager's second child is taken as page 1 once the layout has added it.
        View second = locations.getChildAt(1);
        assertEquals("+91 98100 00058", ((TextView) second.findViewById(R.id.mobile)).getText().toString());
        click(second.findViewById(R.id.website1));
        assertEquals("http://haveli.example", shadowOf(activity).getNextStartedActivity().getDataString());
        click(second.findViewById(R.id.mobile1));
        shadowOf(activity).clearNextStartedActivities();
        activity.onRequestPermissionsResult(42, call, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.intent.action.CALL", dial.getAction());
        assertEquals("tel:+91 98100 00058", dial.getDataString());

        // morebtn is found on the first page, so the location opened is id 57.
        click(locations.findViewById(R.id.morebtn));
        Intent intent = next(activity, LocationMainActivty.class);
        assertEquals("57", intent.getStringExtra("id"));
        final LocationMainActivty location = Robolectric.buildActivity(LocationMainActivty.class, intent).setup().get();
        final TextView name = location.findViewById(R.id.name);
        // The name is filled in only when the server's reply arrives, so the test waits for any
        // text before comparing it.
        waitFor(() -> name.getText().length() > 0);
        assertEquals("Candolim Beach, Goa", name.getText().toString());
        assertEquals(2, ((RecyclerView) location.findViewById(R.id.inspirations)).getAdapter().getItemCount());
        RecyclerView products = location.findViewById(R.id.products);
        assertEquals(1, products.getAdapter().getItemCount());
        layout(location);
        // The location's product row must start LocationActivity with product_id 112.
        tapRow(products, 0);
        assertEquals("112", next(location, LocationActivity.class).getStringExtra("product_id"));
    }

    @Test
    public void unknownLocationShowsServersRefusal() throws Exception {
        Intent intent = new Intent().putExtra("id", "99");
        Robolectric.buildActivity(LocationMainActivty.class, intent).setup();
        // awaitAlert(null) accepts any alert that is showing and not a ProgressDialog.
        assertEquals("No location found", awaitAlert(null));
    }

    @Test
    public void homeButtonsAndProductsOpenTheirScreens() throws Exception {
        start();
        // The three info buttons pass the indexes 1, 2 and 3.
        assertEquals("1", clickFor(R.id.codBtn));
        assertEquals("2", clickFor(R.id.freeDBtn));
        assertEquals("3", clickFor(R.id.ereturnBtn));
        click(activity.findViewById(R.id.b3));
        assertNotNull(next(activity, TrendsActivty.class).getExtras());
        click(activity.findViewById(R.id.style_checkBtn));
        assertNotNull(next(activity, TrendsActivty.class).getExtras());
        click(activity.findViewById(R.id.b4));
        assertNotNull(next(activity, BlogActivty.class).getExtras());
        // Each of these three views opens OfferActivity, and its extras are not checked.
        for (int id : new int[]{R.id.b5, R.id.offer, R.id.offer_pic3}) {
            click(activity.findViewById(id));
            next(activity, OfferActivity.class);
        }
        // Trending products open the configurable screen, while new products open the bundle
        // screen.
        tapRow(row(R.id.TrendingProductView), 0);
        assertEquals("101", next(activity, ConfigDetailActivity.class).getStringExtra("product_id"));
        tapRow(row(R.id.NewProductView), 0);
        assertEquals("111", next(activity, BundleDetailActivity.class).getStringExtra("product_id"));

        // b2 is looked up before b1's click, while the home's views are still in the container.
        View b2 = activity.findViewById(R.id.b2);
        click(activity.findViewById(R.id.b1));
        assertEquals("ApperalsFragment_V4", topScreen());
        click(b2);
        assertEquals("AsseccoriesFragment_V4", topScreen());
    }

    /** The slider's banner and the best-of button open their product lists. */
    @Test
    public void bannerAndBestOpenProductLists() throws Exception {
        start();
        // The first banner pushes ApperalsFragment with category 340. A back press and a new
        // layout bring the home back so that bestBtn can be clicked.
        click(pager(R.id.slider).getChildAt(0));
        assertEquals("ApperalsFragment", topScreen());
        assertEquals("340", activity.getFragmentManager().findFragmentById(R.id.container).getArguments().getString("category_id"));
        activity.onBackPressed();
        layout(activity);
        click(activity.findViewById(R.id.bestBtn));
        assertEquals("BestProductFragment", topScreen());
        assertEquals("346", activity.getFragmentManager().findFragmentById(R.id.container).getArguments().getString("category_id"));
    }
}
