/*
 * Drives HomeActivty through LoadFragment, waits for the product lists it fetches and follows taps
 * into the detail activities. home() builds a fresh HomeActivty, loads a screen and stores it in
 * the field that list() and awaitRows() read, so it must run before them. awaitRows polls until
 * the list holds an exact row count and the latest dialog is no longer shown, scrolling down if
 * asked to trigger the next page. started() checks the next started intent's class and product_id,
 * then launches that activity. The detail test runs four product types and checks which sections
 * each screen shows.
 */
package com.pribenor.bollywoo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import com.pribenor.bollywoo.activity.HomeActivty;
import com.pribenor.bollywoo.adapter.ProductAccessoriesAdapter;
import com.pribenor.bollywoo.adapter.ProductAdapter;
import com.pribenor.bollywoo.adapter.ProductFlipAdapter;
import com.pribenor.bollywoo.models.HomeEnum;
import com.pribenor.bollywoo.productdetails.BundleDetailActivity;
import com.pribenor.bollywoo.productdetails.ConfigDetailActivity;
import com.pribenor.bollywoo.productdetails.LocationActivity;
import com.pribenor.bollywoo.productdetails.SimpleDetailActivity;

import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The product lists reached from HomeActivty and the four product detail screens. */
public class ProductsTest extends AppTest {

    private HomeActivty home;

    private HomeActivty home(HomeEnum screen) {
        home = Robolectric.buildActivity(HomeActivty.class).setup().get();
        home.LoadFragment(screen, null);
        // Idling lets posted work, such as the fragment change, run before the test looks inside
        // the container.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private RecyclerView list() {
        // The search is limited to the container, so only a list inside the loaded screen is
        // found.
        return home.findViewById(R.id.container).findViewById(R.id.listview);
    }

    /** Waits until the shown list holds count rows and no request is pending, scrolling down if asked. */
    private RecyclerView awaitRows(final int count, final boolean scroll) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                if (scroll) {
                    list().scrollBy(0, 5000);
                }
                // The latest dialog still showing counts as a request in flight. A row count alone
                // could pass before a later page has landed.
                return list().getAdapter().getItemCount() == count && !latestDialog().isShowing();
            }
        });
        return list();
    }

    /** The activity the last action started, launched. */
    private static Activity started(Activity from, Class<?> expected, String productId) {
        // getNextStartedActivity removes the intent it returns, so each call sees only activities
        // started since the previous call.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        assertEquals(productId, intent.getStringExtra("product_id"));
        return Robolectric.buildActivity(expected.asSubclass(Activity.class), intent).setup().get();
    }

    @Test
    public void apparelTileListsTheCategoryPageByPageAndOpensDetails() throws Exception {
        click(home(HomeEnum.ApperalsFragment_V4).findViewById(R.id.exp2));
        // Page 1 holds four products; scrolling down appends page 2 (one product).
        RecyclerView list = awaitRows(5, true);
        assertTrue(list.getAdapter() instanceof ProductAdapter);
        String shown = texts(list);
        assertTrue(shown, shown.contains("Wedding Look Set"));
        // Page 3 is empty: after it, scrolling asks for nothing more.
        list.scrollBy(0, 5000);
        awaitRows(5, false);
        // Keeps the dialog of the last request. If scrolling up and down again sent another
        // request, latestDialog would return a new dialog and assertSame would fail.
        Dialog lastRequest = latestDialog();
        list.scrollBy(0, -5000);
        list.scrollBy(0, 5000);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(lastRequest, latestDialog());

        // Scrolling back to the top makes sure row 0, product 101, is laid out before it is
        // tapped.
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        tapRow(list, 0);
        started(home, ConfigDetailActivity.class, "101");

        // Back from another screen: each product once, the next page still coming on scroll.
        home.LoadFragment(HomeEnum.ContactFragment, null);
        shadowOf(Looper.getMainLooper()).idle();
        home.onBackPressed();
        awaitRows(5, true);
    }

    @Test
    public void accessoryAndBestOfTilesFlipThenOpen() throws Exception {
        // Tile b1 opens a two-product list held by ProductAccessoriesAdapter; back returns to the
        // tiles so that b2 can be tried.
        click(home(HomeEnum.AsseccoriesFragment_V4).findViewById(R.id.b1));
        assertTrue(awaitRows(2, false).getAdapter() instanceof ProductAccessoriesAdapter);
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        click(home.findViewById(R.id.b2));
        RecyclerView list = awaitRows(2, false);
        assertTrue(texts(home.findViewById(R.id.container)).contains("Best Of Man Accessories"));
        View card = list.findViewHolderForAdapterPosition(0).itemView;
        View other = list.findViewHolderForAdapterPosition(1).itemView;
        // The second card is tapped while the first one's flip runs: both end fully turned.
        card.performClick();
        click(other);
        // 180 on card_front means each flip reached its end. No activity has started from these
        // taps; only the next tap on a turned card opens its detail.
        assertEquals(180f, card.findViewById(R.id.card_front).getRotationY(), 0);
        assertEquals(180f, other.findViewById(R.id.card_front).getRotationY(), 0);
        assertNull(shadowOf(home).getNextStartedActivity());
        click(card);
        started(home, SimpleDetailActivity.class, "108");
        // A product with one image still shows its price.
        ((ProductFlipAdapter) list.getAdapter()).add(new JSONObject("{name:'Kurta',movie_name:'Bombay',type_id:'simple',price:999,media_gallery:[{url:'k.jpg'}]}"), 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("₹ 999.00", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.product_price_textView)).getText().toString());
    }

    @Test
    public void searchFromTheDrawerShowsMatchesOrAMessage() throws Exception {
        SearchView search = (SearchView) home(HomeEnum.HomeFragment).findViewById(R.id.searchView);
        // Submitting the query sends it at once; "jacket" is expected to match two products.
        search.setQuery("jacket", true);
        String shown = texts(awaitRows(2, false));
        assertTrue(shown, shown.contains("Name: Denim Biker Jacket") && shown.contains("Name: Linen Nehru Jacket"));
        // Back from Contact the list is built again: each product once.
        click(home.findViewById(R.id._countactbtn));
        home.onBackPressed();
        awaitRows(2, false);

        search.setQuery("raja", true);
        // A new query replaces the rows: four for raja, not added to the two from before.
        shown = texts(awaitRows(4, false));
        assertTrue(shown, shown.contains("Movie: Raja Returns"));

        search.setQuery("zzz", true);
        // With no match, the test waits for the message view to become visible; the container's
        // only text is then that message.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return home.findViewById(R.id.container).findViewById(R.id.message).getVisibility() == View.VISIBLE;
            }
        });
        assertEquals("No product found\n", texts(home.findViewById(R.id.container)));
    }

    @Test
    public void eachTypeOpensItsScreenWithTheSectionsItHas() throws Exception {
        home(HomeEnum.HomeFragment);
        Object[][] cases = {
                // product id, type, screen, related shown, spotted shown
                {"101", "configurable", ConfigDetailActivity.class, true, true},
                {"108", "simple", SimpleDetailActivity.class, true, false},
                {"111", "bundle", BundleDetailActivity.class, true, true},
                {"112", "virtual", LocationActivity.class, false, false},
        };
        Activity first = null;
        for (Object[] c : cases) {
            Bundle bundle = new Bundle();
            bundle.putString("product_id", (String) c[0]);
            bundle.putString("type", (String) c[1]);
            // With ProductDetailsActivity and a bundle, LoadFragment starts a detail activity
            // chosen by type; started() checks that choice and launches it.
            home.LoadFragment(HomeEnum.ProductDetailsActivity, bundle);
            final Activity detail = started(home, (Class<?>) c[2], (String) c[0]);
            // Text in the name field is the sign that the detail data has arrived and the sections
            // have been set.
            waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return ((TextView) detail.findViewById(R.id.name)).getText().length() > 0;
                }
            });
            assertEquals((String) c[0], c[3], section(detail, R.id.related));
            assertEquals((String) c[0], c[4], section(detail, R.id.spotted));
            assertTrue(section(detail, R.id.images) && section(detail, R.id.star_cast) && section(detail, R.id.more));
            // Only the first screen, configurable product 101, is kept for the text and
            // related-link checks after the loop.
            first = first == null ? detail : first;
        }
        String shown = texts(first.getWindow().getDecorView());
        // The expected text runs name, movie, price with two decimals, old price, then
        // description; the old price must also be struck through.
        assertTrue(shown, shown.contains("Raani Anarkali Kurta\nDilwale Nights\n₹ 1999.00\n2499.00\nRed georgette"));
        TextView oldPrice = first.findViewById(R.id.old_price);
        assertTrue((oldPrice.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertTrue(shown, shown.contains("Meera Kapoor") && shown.contains("Spotted in the wedding song"));

        // A related product opens its own details.
        tapRow((RecyclerView) first.findViewById(R.id.related), 0);
        started(first, ConfigDetailActivity.class, "102");
    }

    /**
     * A section counts as shown only when both the list and its parent are visible, since either
     * one can hide it.
     */
    private static boolean section(Activity detail, int listId) {
        View list = detail.findViewById(listId);
        return ((View) list.getParent()).getVisibility() == View.VISIBLE && list.getVisibility() == View.VISIBLE;
    }

    @Test
    public void unknownProductShowsTheRefusal() throws Exception {
        // For an id the product data does not contain, the screen is expected to show the refusal
        // alert and keep the related section hidden.
        Intent intent = new Intent().putExtra("product_id", "999").putExtra("type", "simple");
        Activity detail = Robolectric.buildActivity(SimpleDetailActivity.class, intent).setup().get();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "No product found".equals(alertMessage());
            }
        });
        assertFalse(section(detail, R.id.related));
    }
}
