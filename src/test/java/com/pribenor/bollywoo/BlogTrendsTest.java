/*
 * Drives BlogActivty and TrendsActivty under Robolectric against the ApiServer that AppTest sets
 * up, and judges each step by the texts laid out under R.id.realtabcontent. Each test builds an
 * activity with start and then alternates waitForText with taps, clicks, back presses and the
 * toolbar arrow. waitForText runs the main looper until the server's reply is on screen. The
 * offline test sets the ConnectivityManager's active network to null before building its
 * activities. It puts the saved NetworkInfo back before pressing retry, so that the retries can
 * reach the server.
 */
package com.pribenor.bollywoo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;

import com.pribenor.bollywoo.activity.BlogActivty;
import com.pribenor.bollywoo.activity.TrendsActivty;
import com.pribenor.bollywoo.productdetails.ConfigDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * BlogActivty and TrendsActivty started as HomeV2Fragment starts them, or with no extras:
 * list → details → products, back and the toolbar arrow, "goto" "details", offline → retry.
 */
public class BlogTrendsTest extends AppTest {

    /**
     * Extras come in name and value pairs, so start(X, "from", "home") puts the single extra
     * from=home. An odd count would read past the array at extras[i + 1] and throw.
     */
    private static <T extends Activity> T start(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // setup() takes the activity through create, start and resume, so it is visible before any
        // test waits on it.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Lays the screen out, so the lists have their rows, and gives the fragment's texts. */
    private static String screen(Activity activity) {
        // The decor view is measured at 480x1600, taller than AppTest's 800, so that more rows are
        // bound and their texts can be matched.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 1600);
        // Only the subtree under R.id.realtabcontent is read, and texts skips any view that is not
        // VISIBLE.
        return texts(activity.findViewById(R.id.realtabcontent));
    }

    private static void waitForText(final Activity activity, final String text) throws Exception {
        // Each poll lays the screen out again, because rows that arrive with a reply are bound
        // only on a layout pass.
        waitFor(() -> screen(activity).contains(text));
    }

    /** A finger's tap on a row of the screen's list. */
    private static void tapRow(Activity activity, int position) {
        // Laying the whole screen out first gives the list its real size, so AppTest.tapRow does
        // not lay out the bare list on its own at 480x800.
        screen(activity);
        tapRow((RecyclerView) activity.findViewById(R.id.listview), position);
    }

    private static void back(Activity activity) {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks each ImageButton child of the toolbar, which is where its navigation arrow sits; with
     * none, nothing is clicked.
     */
    private static void toolbarArrow(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                click(toolbar.getChildAt(i));
            }
        }
    }

    @Test
    public void blogListPostProductsDetailsAndBack() throws Exception {
        // The start without extras only shows that the list loads that way too. The rest of the
        // test uses a second activity, started with from=home.
        waitForText(start(BlogActivty.class), "Monsoon Style Guide");
        BlogActivty blog = start(BlogActivty.class, "from", "home");
        waitForText(blog, "Monsoon Style Guide");
        // Tapping row 0 opens that post's page, which is recognised by its text.
        tapRow(blog, 0);
        waitForText(blog, "Loved the anarkali!");
        assertTrue(screen(blog).contains("How to wear the Raani look this festive season"));

        // The products button lists the post's products. Row 0 must start ConfigDetailActivity
        // with product_id 101.
        click(blog.findViewById(R.id.products));
        waitForText(blog, "Floral Lehenga");
        tapRow(blog, 0);
        Intent detail = shadowOf(blog).getNextStartedActivity();
        assertEquals(ConfigDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("101", detail.getStringExtra("product_id"));

        // Back to the post (kept, not asked again), the arrow to the list, back there finishes.
        back(blog);
        // This text is not awaited, so after the back press the post's page must be on screen at
        // once, without a new wait.
        assertTrue(screen(blog).contains("Does it come in blue?"));
        toolbarArrow(blog);
        assertTrue(screen(blog).contains("Dressing Like Raani"));
        // The arrow goes back to the list without finishing; only the next back press finishes the
        // activity.
        assertFalse(blog.isFinishing());
        back(blog);
        assertTrue(blog.isFinishing());
    }

    @Test
    public void trendsListLooksProductsAndBack() throws Exception {
        // As in the blog test, the first start only checks the list with no extras.
        waitForText(start(TrendsActivty.class), "3 Products");
        TrendsActivty trends = start(TrendsActivty.class, "from", "home");
        waitForText(trends, "3 Products");
        tapRow(trends, 0);
        waitForText(trends, "Spotted at the bike chase");
        assertTrue(screen(trends).contains("Heroes wear jackets"));

        click(trends.findViewById(R.id.products));
        waitForText(trends, "Linen Nehru Jacket");
        assertTrue(screen(trends).contains("Denim Biker Jacket"));

        // The two back presses undo the products and then the look's page, so the list with
        // Festive Glow shows again.
        back(trends);
        back(trends);
        assertTrue(screen(trends).contains("Festive Glow"));
        // On the trends list the arrow finishes the activity, where the blog's arrow had only
        // returned to its list.
        toolbarArrow(trends);
        assertTrue(trends.isFinishing());
    }

    /** "goto" "details" opens the trend by the extras' id alone; an unknown id gets the refusal. */
    @Test
    public void trendsGotoDetailsOpensTheTrend() throws Exception {
        // There is no from extra here. goto=details with id=602 opens that trend directly, so a
        // single back press finishes instead of returning to a list.
        TrendsActivty trends = start(TrendsActivty.class, "goto", "details", "id", "602");
        waitForText(trends, "Spotted at the reception");
        assertTrue(screen(trends).contains("Festive Glow"));
        back(trends);
        assertTrue(trends.isFinishing());

        // For id 699 the server has no trend, and its refusal arrives as the message of an alert.
        start(TrendsActivty.class, "goto", "details", "id", "699");
        waitFor(() -> "No trend found".equals(alertMessage()));
    }

    /** Offline, each list gives way to NoInternetConnectionFragment; back leaves, retry reloads. */
    @Test
    public void offlineListShowsNoInternetAndRetryReloadsIt() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saved so that the same network can be restored before the retries.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // left is used only to check back navigation away from the offline message.
        Activity left = start(BlogActivty.class, "from", "home");
        Activity blog = start(BlogActivty.class, "from", "home");
        Activity trends = start(TrendsActivty.class, "from", "home");
        for (Activity screen : new Activity[] {left, blog, trends}) {
            // Each screen's looper work is run before its text is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(screen(screen).contains("No internet connection"));
        }
        // Back shows the empty list, not the message again, and back from there finishes.
        back(left);
        assertFalse(screen(left).contains("No internet connection"));
        back(left);
        assertTrue(left.isFinishing());

        // The network has to be back before the retry clicks, or the reloads would fall offline
        // again.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        click(blog.findViewById(R.id.retry));
        click(trends.findViewById(R.id.retry));
        waitForText(blog, "Dressing Like Raani");
        waitForText(trends, "Jacket Season");
    }
}
