/*
 * Drives the account screens under Robolectric: ProfileActivty opened with a "goto" extra, the
 * address list, the password form, the orders list, the three-step return flow in
 * ReturnOrderActivity and the wish list. Most tests first log in through login, which posts to the
 * login path with ApiRequest.post and stores the answer's data with Session.SetUserData, so that
 * screens built afterwards run with a logged-in session. Answers that arrive later are awaited:
 * post waits for its callback, list waits for a given number of rows, and await waits for an exact
 * alert text. Inside the return flow, views are found by fragment class, and the step icons are
 * read back as resource ids through Robolectric shadows.
 */
package com.pribenor.bollywoo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribenor.bollywoo.Fragments.OrderFragment1;
import com.pribenor.bollywoo.Fragments.OrderFragment2;
import com.pribenor.bollywoo.Fragments.OrderFragment4;
import com.pribenor.bollywoo.activity.AddressListAdctivity;
import com.pribenor.bollywoo.activity.ProfileActivty;
import com.pribenor.bollywoo.activity.ReturnOrderActivity;
import com.pribenor.bollywoo.activity.WishListActivity;
import com.pribenor.bollywoo.dialog.OrderReturnItemResionDialog;
import com.pribenor.bollywoo.dialog.PackageConditionDialog;
import com.pribenor.bollywoo.productdetails.ConfigDetailActivity;
import com.pribenor.bollywoo.server.ApiRequest;
import com.pribenor.bollywoo.utils.Session;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

/** My account, profile, password, addresses, orders, wish list and the return flow. */
public class ProfileTest extends AppTest {

    /**
     * Runs the activity through setup (create, start, resume and visible); the tests pass
     * "profile" for the account menu and "order" for the orders list.
     */
    private static Activity profile(String go) {
        Intent intent = new Intent().putExtra("goto", go);
        return Robolectric.buildActivity(ProfileActivty.class, intent).setup().get();
    }

    /** Posts through the app's request block and gives the answer. */
    private static JSONObject post(Activity a, String path, JSONObject body) throws Exception {
        // A one-slot array, because the lambda can only capture effectively final locals; the
        // callback fills the slot, and null means no answer yet.
        final JSONObject[] answer = new JSONObject[1];
        ApiRequest.post(a, path, body, r -> answer[0] = r);
        waitFor(() -> answer[0] != null);
        return answer[0];
    }

    /** Logs in as the login screen does: the login answer's data into the session. */
    private static void login(Activity a, String email, String password) throws Exception {
        JSONObject answer = post(a, "/apis_v04/login_api.php",
                new JSONObject().put("email", email).put("password", password));
        // getJSONObject throws JSONException when the answer has no "data" object, so a failed
        // login ends the test here instead of storing an empty user.
        Session.SetUserData(answer.getJSONObject("data"), a);
    }

    private static RecyclerView list(View root, int rows) throws Exception {
        RecyclerView list = root.findViewById(R.id.listview);
        // Both conditions are needed: the adapter must report exactly rows items, and at least one
        // child must be laid out so that view holders and row taps work afterwards. Because
        // childCount must be above zero, a call with rows 0 would never be satisfied.
        waitFor(() -> list.getAdapter().getItemCount() == rows && list.getChildCount() > 0);
        return list;
    }

    private static void await(String message) throws Exception {
        // The alert must match exactly; equals gives false while no alert is shown, so the wait
        // goes on.
        waitFor(() -> message.equals(alertMessage()));
    }

    private static int page(ReturnOrderActivity flow) {
        // The page of the return flow's pager: 0 to 2 for the three steps.
        return ((ViewPager) flow.findViewById(R.id.viewpager)).getCurrentItem();
    }

    private static View step(ReturnOrderActivity flow, Class<?> cls) {
        // Searches the activity's support fragment manager rather than the pager, so fragments
        // restored after a recreation are found too; a null entry fails isInstance and is skipped,
        // and null comes back when no fragment has the class.
        for (Fragment f : flow.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f.getView();
            }
        }
        return null;
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** The resource a drawable came from; 0 for none (SetUI clears images with a null bitmap). */
    private static int res(Drawable d) {
        // && binds tighter than ||, so this reads d == null || (a bitmap drawable with no bitmap);
        // both cases give 0, and every other drawable gives the id its shadow recorded.
        return d == null || d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap() == null ? 0
                : shadowOf(d).getCreatedFromResId();
    }

    /** Image and background of the three step icons. */
    private static String icons(Activity a) {
        StringBuilder out = new StringBuilder();
        for (int id : new int[]{R.id.im1, R.id.im2, R.id.im3}) {
            ImageView im = a.findViewById(id);
            // Each icon adds "ok" or "-" for its image and "21 " or "22 " for its background; trim
            // drops the last space. For example, before any step is done the result is "-21 -22
            // -22".
            out.append(res(im.getDrawable()) == R.drawable.ic_ok_gray ? "ok" : "-")
                    .append(res(im.getBackground()) == R.drawable.iconbtn21 ? "21 " : "22 ");
        }
        return out.toString().trim();
    }

    /**
     * No login: btn1 and btn2 on the account menu each show the same alert, and building
     * WishListActivity directly shows it too.
     */
    @Test
    public void loggedOutUserIsAskedToLogIn() throws Exception {
        Activity account = profile("profile");
        View root = account.getWindow().getDecorView();
        click(root.findViewById(R.id.btn1));
        assertEquals("Please Login First", alertMessage());
        click(root.findViewById(R.id.btn2));
        assertEquals("Please Login First", alertMessage());
        Robolectric.buildActivity(WishListActivity.class).setup();
        assertEquals("Please Login First", alertMessage());
    }

    @Test
    public void profileShowsUserAndAddressesAndBackReturns() throws Exception {
        ProfileActivty account = (ProfileActivty) profile("profile");
        login(account, "asha@example.com", "asha1234");
        View root = account.getWindow().getDecorView();
        click(root.findViewById(R.id.btn1));
        String shown = texts(root);
        // Name, email and phone must appear as consecutive lines of the shown texts.
        assertTrue(shown, shown.contains("Asha Verma\nasha@example.com\n9820012345"));
        click(root.findViewById(R.id.btn2));
        Activity addresses = startedActivity(account, AddressListAdctivity.class);
        String rows = texts(list(addresses.getWindow().getDecorView(), 2));
        assertTrue(rows, rows.contains("Asha Verma\n14 Hill Road, Bandra\nMumbai, Maharashtra 400050"));

        // The first back press leaves the inner page, and the wait lets btn3 of the menu come
        // back; the second press finishes the activity.
        account.onBackPressed();
        waitFor(() -> root.findViewById(R.id.btn3) != null);
        account.onBackPressed();
        assertTrue(account.isFinishing());

        // With Ravi's session the address screen shows its message view and hides the list.
        login(account, "ravi@example.com", "ravi1234");
        addresses = Robolectric.buildActivity(AddressListAdctivity.class).setup().get();
        assertEquals(View.VISIBLE, addresses.findViewById(R.id._messageview).getVisibility());
        assertEquals(View.GONE, addresses.findViewById(R.id._mainview).getVisibility());
    }

    @Test
    public void passwordIsCheckedAndChanged() throws Exception {
        Activity account = profile("profile");
        login(account, "asha@example.com", "asha1234");
        View root = account.getWindow().getDecorView();
        click(root.findViewById(R.id.btn1));
        click(root.findViewById(R.id.btn1));
        View submit = root.findViewById(R.id.account_submit_button);
        click(submit);
        // The checks run in order before any request: old password first, then confirm. A wrong
        // confirm is caught locally as well, so only the "wrong old password" case reaches the
        // server, and that answer comes later; this is why await is used there instead of
        // assertEquals.
        assertEquals("Please Enter Old Password", alertMessage());
        type(root, R.id.account_oldpassword_editText, "wrong");
        type(root, R.id.account_password_editText, "newpass1");
        click(submit);
        assertEquals("Please Enter Confirm Password", alertMessage());
        type(root, R.id.account_confirm_password_editText, "newpass2");
        click(submit);
        assertEquals("Password and Confirm Password do not match", alertMessage());
        type(root, R.id.account_confirm_password_editText, "newpass1");
        click(submit);
        await("Old password is wrong");
        type(root, R.id.account_oldpassword_editText, "asha1234");
        click(submit);
        await("Your password has been changed");
        // After success the new-password field is cleared, and a fresh login with the new password
        // returns status "1".
        assertEquals("", ((TextView) root.findViewById(R.id.account_password_editText)).getText().toString());
        JSONObject relogin = new JSONObject().put("email", "asha@example.com").put("password", "newpass1");
        assertEquals("1", post(account, "/apis_v04/login_api.php", relogin).getString("status"));
    }

    /** The drawer's "My orders": the orders list, whose row opens that order's return flow. */
    private ReturnOrderActivity openReturn(int row) throws Exception {
        // The first screen only carries the login. A second one is built afterwards so that it is
        // created with the session in place; the list must then hold both orders, with row 0 being
        // order 100000101.
        Activity orders = profile("order");
        login(orders, "asha@example.com", "asha1234");
        orders = profile("order");
        RecyclerView list = list(orders.getWindow().getDecorView(), 2);
        String rows = texts(list);
        assertTrue(rows, rows.contains("Order #100000101\n2024-09-12 11:20:00\nTotal: ₹ 3997.00\nStatus: complete"));
        assertTrue(rows, rows.contains("Order #100000102"));
        tapRow(list, row);
        return startedActivity(orders, ReturnOrderActivity.class);
    }

    @Test
    public void ordersListOpensTheOrdersReturn() throws Exception {
        // The second row carries order_id "2002"; row 0 is order "2001", which the later tests
        // reopen directly.
        assertEquals("2002", openReturn(1).getIntent().getStringExtra("order_id"));
    }

    @Test
    public void returnGoesThroughThreeStepsAndIsThenReported() throws Exception {
        ReturnOrderActivity flow = openReturn(0);
        View root = flow.getWindow().getDecorView();
        RecyclerView items = list(root, 2);
        assertEquals("-21 -22 -22", icons(flow));
        // The stepper lowers the ordered 2 and raises it again, up to 2.
        String qtys = "";
        for (int id : new int[]{R.id._prevbtn, R.id._nextbtn, R.id._nextbtn}) {
            // The holder is looked up again on every click. The third click shows the cap: a next
            // at 2 leaves the quantity at 2.
            click(items.findViewHolderForAdapterPosition(1).itemView.findViewById(id));
            qtys += ((TextView) items.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id._qty)).getText() + " ";
        }
        assertEquals("1 2 2 ", qtys);

        // Step 1: items and their reasons.
        View step1 = step(flow, OrderFragment1.class);
        // With no item checked, next only alerts, and btn2 of the activity leaves the pager on
        // page 0.
        click(step1.findViewById(R.id._next));
        assertEquals("Please Select Items To Return.", alertMessage());
        click(flow.findViewById(R.id.btn2));
        assertEquals(0, page(flow));
        click(items.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id._check));
        click(step1.findViewById(R.id._next));
        Dialog reason = latestDialog();
        assertTrue(reason instanceof OrderReturnItemResionDialog);
        // The reason dialog checks the quantity first and the reason second; btn2 picks the reason
        // that step 2 later shows.
        click(reason.findViewById(R.id.ok));
        assertEquals("Please Enter Quantity.", alertMessage());
        type(reason.getWindow().getDecorView(), R.id.qty, "2");
        click(reason.findViewById(R.id.ok));
        assertEquals("Please Select Return Resion.", alertMessage());
        click(reason.findViewById(R.id.btn2));
        click(reason.findViewById(R.id.ok));
        assertEquals(1, page(flow));
        // After step 1 the first icon gains "ok", and the second takes the "21" background.
        assertEquals("ok21 -21 -22", icons(flow));

        // Step 2: the chosen item and the package condition.
        View step2 = step(flow, OrderFragment2.class);
        String shown = texts(step2);
        assertTrue(shown, shown.contains("Qty: 2\nI have received a defective item"));
        click(step2.findViewById(R.id._next));
        assertEquals("Please Select Package Condition.", alertMessage());
        // The condition dialog opens from _option; its btn1 gives the "Open" condition shown in
        // step 3.
        click(step2.findViewById(R.id._option));
        Dialog condition = latestDialog();
        assertTrue(condition instanceof PackageConditionDialog);
        click(condition.findViewById(R.id.btn1));
        click(condition.findViewById(R.id.ok));
        click(step2.findViewById(R.id._next));
        assertEquals(2, page(flow));
        assertEquals("ok21 ok21 -21", icons(flow));

        // Step 3: the summary and the submit.
        View step3 = step(flow, OrderFragment4.class);
        shown = texts(step3);
        assertTrue(shown, shown.contains("Package condition: Open") && shown.contains("Qty: 2"));
        click(step3.findViewById(R.id._next));
        // The submit answer arrives later, so await is used; afterwards all three icons show
        // "ok21".
        await("Your return request #100000101-R1 for order #100000101 has been submitted");
        assertEquals("ok21 ok21 ok21", icons(flow));

        // The order's items now show the returned one as such.
        Intent again = new Intent(flow, ReturnOrderActivity.class).putExtra("order_id", "2001");
        // A fresh flow for the same order: row 1, the returned item, shows enableview and row 0
        // does not.
        items = list(Robolectric.buildActivity(ReturnOrderActivity.class, again).setup().get().getWindow().getDecorView(), 2);
        assertEquals(View.GONE, items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.enableview).getVisibility());
        assertEquals(View.VISIBLE, items.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.enableview).getVisibility());
    }

    /** Recreated, the pager gets its steps back from the manager; step 2 still shows the choice. */
    @Test
    public void returnStepsStillRefreshAfterRecreation() throws Exception {
        Intent intent = new Intent().putExtra("order_id", "2001");
        // recreate destroys and rebuilds the activity, so the steps are the fragments restored by
        // the fragment manager, and step finds them there.
        ReturnOrderActivity flow = Robolectric.buildActivity(ReturnOrderActivity.class, intent).setup().recreate().get();
        RecyclerView items = list(flow.getWindow().getDecorView(), 2);
        click(items.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id._check));
        click(step(flow, OrderFragment1.class).findViewById(R.id._next));
        Dialog reason = latestDialog();
        type(reason.getWindow().getDecorView(), R.id.qty, "1");
        click(reason.findViewById(R.id.btn2));
        click(reason.findViewById(R.id.ok));
        String shown = texts(step(flow, OrderFragment2.class));
        // Step 2 shows the quantity chosen after the recreation, so the restored fragment still
        // receives updates from step 1.
        assertTrue(shown, shown.contains("Qty: 1\nI have received a defective item"));
    }

    @Test
    public void wishListFromAccountOpensDetailsOrSaysEmpty() throws Exception {
        Activity account = profile("profile");
        login(account, "asha@example.com", "asha1234");
        click(account.findViewById(R.id.btn3));
        // btn3 of the menu opens the wish list, which must hold three entries for Asha.
        WishListActivity wishes = startedActivity(account, WishListActivity.class);
        RecyclerView grid = list(wishes.getWindow().getDecorView(), 3);
        tapRow(grid, 0);
        Intent details = shadowOf(wishes).getNextStartedActivity();
        assertEquals(ConfigDetailActivity.class.getName(), details.getComponent().getClassName());
        // Tapping the first entry starts ConfigDetailActivity with that product's id as a string
        // extra.
        assertEquals("101", details.getStringExtra("product_id"));

        login(account, "ravi@example.com", "ravi1234");
        WishListActivity empty = Robolectric.buildActivity(WishListActivity.class).setup().get();
        // For Ravi the list is empty, and the wait ends only once the _message view is visible.
        waitFor(() -> empty.findViewById(R.id._message).getVisibility() == View.VISIBLE);
    }
}
