/*
 * Exercises single dialogs, RecyclerView adapters and the pager view directly, each built against
 * one plain Activity rather than inside an app screen. Each dialog is shown and the main looper
 * idled before clicks, and its results come back through the listener objects the tests pass in.
 * Those results are collected in lists and compared at the end. Adapter rows are created in a bare
 * FrameLayout parent and bound by hand. Image loads are checked by reading Picasso's
 * target-to-action map through reflection.
 */
package com.pribenor.bollywoo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pribenor.bollywoo.adapter.MoviesAdapter;
import com.pribenor.bollywoo.adapter.OrderItemAdapter;
import com.pribenor.bollywoo.adapter.PaymentItemOptionAdapter;
import com.pribenor.bollywoo.adapter.PaymentOptionAdapter;
import com.pribenor.bollywoo.adapter.SimpleCheckBoxAdapter;
import com.pribenor.bollywoo.dialog.FilterDeleget;
import com.pribenor.bollywoo.dialog.FilterDialogForMovies;
import com.pribenor.bollywoo.dialog.LocationUpdateDialog;
import com.pribenor.bollywoo.dialog.TrendsDialog;
import com.pribenor.bollywoo.dialog.WaitDialog;
import com.pribenor.bollywoo.models.CardNameDTO;
import com.pribenor.bollywoo.models.PaymentOptionDTO;
import com.pribenor.bollywoo.utils.ViewWithViewPager;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The dialogs, adapters and pager view that no screen opens, each used as its code expects a
 * caller to use it, hosted by a plain activity.
 */
public class PartsTest extends AppTest {

    /**
     * JUnit makes a new test instance for each method, so each test gets its own activity; this
     * matters because the location dialog test leaves it finishing.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void filterDialogReportsFirstChoiceAndCloses() throws Exception {
        final ArrayList<String> got = new ArrayList<>();
        // The data holds three categories: Drama with two children, one with no name, and Comedy
        // with an empty subcat. The expected texts show the nameless category and its child left
        // out, and Comedy listed with no children.
        FilterDialogForMovies dialog = new FilterDialogForMovies(activity, new FilterDeleget() {
            public void OnSelect(int index, String name) {
                got.add(index + " " + name);
            }

            public void OnSelect2(int parentIndex, int index, String name) {
                got.add(parentIndex + "/" + index + " " + name);
            }
        }, new JSONArray("[{name:'Drama',count:'4',subcat:[{name:'Sholay',count:'3'},{name:'Deewar',count:'1'}]},"
                + "{count:'2',subcat:[{name:'Lost',count:'2'}]},{name:'Comedy',count:'5',subcat:[]}]"));
        show(dialog);
        LinearLayout list = dialog.findViewById(R.id.list);
        assertEquals("Drama\n4\nSholay\n3\nDeewar\n1\nComedy\n5\n", texts(list));

        // The list's children follow the text order: 0 Drama, 1 Sholay, 2 Deewar, 3 Comedy. Child
        // 3 reports through OnSelect with index 2, which is Comedy's place in the JSON array,
        // counting the skipped entry.
        click(list.getChildAt(3));
        assertFalse(dialog.isShowing());
        show(dialog);
        // Child 2 is Deewar's row. Checking its box reports through OnSelect2 with parent 0 and
        // index 1, and it closes the dialog.
        CheckBox deewar = (CheckBox) list.getChildAt(2).findViewById(R.id.t1);
        click(deewar);
        assertFalse(dialog.isShowing());
        show(dialog);
        // A second tap unchecks the same box. No callback is recorded and the dialog stays open,
        // so the close button is what shuts it; got ends with two entries.
        click(deewar);
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.closeBtn));
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("2 Comedy", "0/1 Deewar"), got);
    }

    @Test
    public void locationUpdateDialogFinishesItsActivity() {
        LocationUpdateDialog dialog = new LocationUpdateDialog(activity, "Location updated", "");
        show(dialog);
        assertEquals("Location updated", ((TextView) dialog.findViewById(R.id.msg)).getText().toString());
        click(dialog.findViewById(R.id.ok));
        assertTrue(activity.isFinishing());

        // The ok click left the first activity finishing, so the close button is tried on a fresh
        // activity.
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        dialog = new LocationUpdateDialog(other, "Location updated", "");
        show(dialog);
        click(dialog.findViewById(R.id.close));
        assertFalse(dialog.isShowing());
        assertTrue(other.isFinishing());
    }

    @Test
    public void waitDialogRunsLoopWhileShown() {
        WaitDialog dialog = new WaitDialog(activity);
        final ArrayList<String> got = new ArrayList<>();
        // A Dialog keeps only the last dismiss listener set, so only "dismissed" is ever recorded,
        // once for each dismiss.
        dialog.setOnDismissListener(d -> got.add("first"));
        dialog.setOnDismissListener(d -> got.add("dismissed"));
        show(dialog);
        AnimationDrawable loop = (AnimationDrawable) dialog.findViewById(R.id.im).getBackground();
        // The image's background is a two-frame AnimationDrawable that is already running once the
        // dialog is shown and the looper idled.
        assertEquals(2, loop.getNumberOfFrames());
        assertTrue(loop.isRunning());
        dialog.dismiss();
        // Dialog sends its dismiss callback as a message, so the listener runs only when the
        // looper is idled; without this the list would still be empty at the end.
        shadowOf(Looper.getMainLooper()).idle();
        // Showing the dialog again after a dismiss checks that it can be reused and that its
        // listener still fires.
        show(dialog);
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("dismissed", "dismissed"), got);
    }

    @Test
    public void trendsDialogChecksBothFieldsThenHandsThemOn() {
        final ArrayList<String> got = new ArrayList<>();
        TrendsDialog dialog = new TrendsDialog(activity, "Style check", new TrendsDialog.Listener() {
            public void OnDone(String name, String otp) {
                got.add(name + " " + otp);
            }
        });
        show(dialog);
        assertEquals("Style check", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        View ok = dialog.findViewById(R.id.ok);
        // The checks run name first, then OTP. Each failure raises an alert and leaves the dialog
        // open, and the listener is called only once both fields hold text.
        click(ok);
        assertEquals("Please Enter Name.", alertMessage());
        ((TextView) dialog.findViewById(R.id.name)).setText("Asha");
        click(ok);
        assertEquals("Please Enter OTP.", alertMessage());
        assertTrue(dialog.isShowing());
        ((TextView) dialog.findViewById(R.id.otp)).setText("4321");
        click(ok);
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("Asha 4321"), got);

        // Closing through the close button passes nothing on, so the list keeps its single entry.
        show(dialog);
        click(dialog.findViewById(R.id.close));
        assertFalse(dialog.isShowing());
        assertEquals(1, got.size());
    }

    @Test
    public void moviesAdapterShowsBadgeCountAndThumbnails() throws Exception {
        // Row 0 is a category made 29 days ago, with a count of 1 and three products; each
        // product's gallery holds the expected address first and a second one. Row 1 is 31 days
        // old, with a count of 3 and no products.
        ArrayList<JSONObject> rows = new ArrayList<>();
        JSONArray products = new JSONArray();
        for (int i = 1; i <= 3; i++) {
            products.put(new JSONObject("{media_gallery:[{url:'http://img.example/p" + i + "a.jpg'},{url:'x'}]}"));
        }
        rows.add(movie(29, 1).put("products", products));
        rows.add(movie(31, 3));
        MoviesAdapter adapter = new MoviesAdapter(activity, rows);

        View row = bind(adapter, 0);
        // "New" appears for the row made 29 days ago but not for the one made 31 days ago. The
        // count takes a plural s above one: "1 Product " but "3 Products ".
        assertEquals("New\nBombay\n1 Product \n", texts(row));
        for (int i = 1; i <= 3; i++) {
            // img1, img2 and img3 are each expected to load the first gallery address of product
            // 1, 2 and 3 in turn.
            int id = new int[]{R.id.img1, R.id.img2, R.id.img3}[i - 1];
            assertEquals("http://img.example/p" + i + "a.jpg", loading(row.findViewById(id)));
        }
        row = bind(adapter, 1);
        assertEquals("Bombay\n3 Products \n", texts(row));
        // A holder reused for a category without products shows no thumbnail of the first one.
        RecyclerView.Adapter raw = adapter;
        RecyclerView.ViewHolder holder = raw.createViewHolder(new FrameLayout(activity), 0);
        raw.bindViewHolder(holder, 0);
        raw.bindViewHolder(holder, 1);
        for (int id : new int[]{R.id.img1, R.id.img2, R.id.img3}) {
            // After rebinding to row 1, no Picasso load is pending for any thumbnail, and each one
            // shows the poster drawable.
            assertEquals(null, loading(holder.itemView.findViewById(id)));
            assertEquals(R.drawable.poster, shadowOf(((ImageView) holder.itemView.findViewById(id)).getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void orderItemSizesFollowTheirItemAfterReuseAndDelete() throws Exception {
        ArrayList<JSONObject> items = new ArrayList<>();
        // Item A offers sizes XS and M, and its copy at index 1 offers only M. The copy keeps the
        // same name and sku, so which item received a tap shows only in which JSONObject gets
        // msg2.
        items.add(new JSONObject("{name:'A',sku:'A',qty_ordered:1,base_price:1,check:false,is_rma_exist:false,"
                + "size_data:[[{sizename:'XS',sizeids:'91'},{sizename:'M',sizeids:'94'}]]}"));
        items.add(new JSONObject(items.get(0).toString()).put("size_data", new JSONArray("[[{sizename:'M',sizeids:'94'}]]")));
        OrderItemAdapter adapter = new OrderItemAdapter(activity, items);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // The rows need a RecyclerView attached to the activity and an idle looper, so that both
        // are laid out and their holders can be found by position.
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        // After the first row is deleted, a size tapped on the second goes to its own item.
        adapter.delete(0);
        click(second.findViewById(R.id.medium_size_textView));
        assertEquals("M", items.get(0).optString("msg2"));
        // The holder that showed XS and M, reused for that item, shows only its M, chosen.
        ((RecyclerView.Adapter) adapter).bindViewHolder(first, 0);
        assertEquals(View.GONE, first.itemView.findViewById(R.id.extra_small_textView).getVisibility());
        assertEquals(R.drawable.ring_select, shadowOf(first.itemView.findViewById(R.id.medium_size_textView).getBackground()).getCreatedFromResId());
    }

    /**
     * Formats the moment daysAgo days before now as yyyy-MM-dd HH:mm:ss. The L keeps daysAgo *
     * 86400000 from overflowing int: 31 days is 2,678,400,000 milliseconds, above the int limit of
     * 2,147,483,647.
     */
    private static JSONObject movie(int daysAgo, int count) throws Exception {
        String created = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(System.currentTimeMillis() - daysAgo * 86400000L);
        return new JSONObject().put("created_at", created).put("name", "Bombay")
                .put("category_product_count", count).put("featured_mobile_image", "b.jpg");
    }

    @Test
    public void checkBoxAndPaymentAdaptersShowTheirRows() throws Exception {
        ArrayList<JSONObject> cats = new ArrayList<>();
        cats.add(new JSONObject("{catname:'Drama',category_product_count:12,selected:true}"));
        cats.add(new JSONObject("{catname:'Comedy',category_product_count:3,selected:false}"));
        // A row's text is catname followed by the count in brackets, and its checked state comes
        // from selected. Rebinding the same holder updates both.
        RecyclerView.Adapter boxes = new SimpleCheckBoxAdapter(activity, cats);
        RecyclerView.ViewHolder holder = boxes.createViewHolder(new FrameLayout(activity), 0);
        boxes.bindViewHolder(holder, 0);
        CheckBox box = holder.itemView.findViewById(R.id.t1);
        assertEquals("Drama(12)", box.getText().toString());
        assertTrue(box.isChecked());
        boxes.bindViewHolder(holder, 1);
        assertEquals("Comedy(3)", box.getText().toString());
        assertFalse(box.isChecked());

        ArrayList<PaymentOptionDTO> options = new ArrayList<>();
        // Net Banking, built with true, is expected to show ring_select, and Cards, built with
        // false, ring_gray.
        options.add(new PaymentOptionDTO("1", "Net Banking", true, null));
        options.add(new PaymentOptionDTO("2", "Cards", false, null));
        PaymentOptionAdapter payments = new PaymentOptionAdapter(activity, options);
        View row = bind(payments, 0);
        assertEquals("Net Banking\n", texts(row));
        assertEquals(R.drawable.ring_select, shadowOf(((ImageView) row.findViewById(R.id._btn)).getDrawable()).getCreatedFromResId());
        row = bind(payments, 1);
        assertEquals(R.drawable.ring_gray, shadowOf(((ImageView) row.findViewById(R.id._btn)).getDrawable()).getCreatedFromResId());

        ArrayList<CardNameDTO> banks = new ArrayList<>();
        banks.add(new CardNameDTO("State Bank Of India"));
        // The expected image name is the bank name in lower case with spaces turned to
        // underscores, so State Bank Of India becomes state_bank_of_india.jpg.
        row = bind(new PaymentItemOptionAdapter(activity, banks), 0);
        assertEquals("State Bank Of India\n", texts(row));
        assertEquals("https://www.shop.example/apis_v04/ccavenu/BankImages/state_bank_of_india.jpg",
                loading(row.findViewById(R.id.item)));
    }

    @Test
    public void pagerViewGivesOnePagePerEntryColouredByParity() throws Exception {
        ViewWithViewPager view = new ViewWithViewPager(activity);
        activity.setContentView(view);
        // The four-entry array gives the pager adapter one page per entry.
        view.refreshState(0, new JSONArray("[1,2,3,4]"));
        ViewPager pager = view.findViewById(R.id.viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        StringBuilder colours = new StringBuilder();
        int exactly = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY);
        for (int i = 0; i < 4; i++) {
            // The first measure and layout give the pager a size before it changes page. The
            // second places the pages so that the current page's left edge equals the pager's
            // scrollX, which is how the inner loop picks it out among the children kept.
            view.measure(exactly, exactly);
            view.layout(0, 0, 100, 100);
            pager.setCurrentItem(i, false);
            view.measure(exactly, exactly);
            view.layout(0, 0, 100, 100);
            for (int c = 0; c < pager.getChildCount(); c++) {
                if (pager.getChildAt(c).getLeft() == pager.getScrollX()) {
                    // 0xFFFF0000 is opaque red; any other colour counts as blue. Pages 0 and 2 are
                    // expected red and pages 1 and 3 blue.
                    colours.append(((ColorDrawable) pager.getChildAt(c).getBackground()).getColor() == 0xFFFF0000 ? "red " : "blue ");
                }
            }
        }
        assertEquals("red blue red blue ", colours.toString());
    }

    /** Shows the dialog and lets it attach, so that a click's debounce reset runs even if the click closes it. */
    private static void show(Dialog dialog) {
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Creates a row of the adapter in a plain parent and binds the given position to it. */
    private View bind(RecyclerView.Adapter adapter, int position) {
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(activity), 0);
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The address Picasso was asked to load into the view (still pending: the looper is not run); null for none. */
    private static String loading(View view) throws Exception {
        Field actions = Picasso.class.getDeclaredField("targetToAction");
        actions.setAccessible(true);
        // targetToAction maps each target view to its pending action, read from the Picasso.with
        // singleton. A view with no pending load gives null.
        Object action = ((Map) actions.get(Picasso.with(view.getContext()))).get(view);
        // Action is not public in Picasso, so its getRequest method is reached by reflection; the
        // request's uri is the address that was given to load.
        Method request = Class.forName("com.squareup.picasso.Action").getDeclaredMethod("getRequest");
        request.setAccessible(true);
        return action == null ? null : ((Request) request.invoke(action)).uri.toString();
    }
}
