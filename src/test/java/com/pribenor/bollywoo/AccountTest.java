/*
 * Drives the account screens under Robolectric by clicking their views and reading what follows:
 * the message of the latest alert, the next activity started, whether a screen is finishing, and
 * what Session holds. The helpers open the login and sign-up screens by the same buttons a user
 * presses. Server work finishes asynchronously, so the checks wait for a dialog or for the screen
 * to finish rather than asserting at once. Each test builds its own screens and sets the network
 * back after taking it away.
 */
package com.pribenor.bollywoo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.EditText;

import com.pribenor.bollywoo.activity.ForgotPasswordActivity;
import com.pribenor.bollywoo.activity.HomeActivty;
import com.pribenor.bollywoo.activity.LoginActivity;
import com.pribenor.bollywoo.activity.SignUpActivity;
import com.pribenor.bollywoo.activity.StartActivity;
import com.pribenor.bollywoo.dialog.VersionChangeDialog;
import com.pribenor.bollywoo.utils.Session;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Start screen, version notice, login and sign-up against the API stand-in. */
public class AccountTest extends AppTest {

    /**
     * Login is reached through StartActivity's first button, as a user reaches it.
     */
    private static LoginActivity openLogin() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        click(start.findViewById(R.id.btn1));
        return startedActivity(start, LoginActivity.class);
    }

    private static SignUpActivity openSignUp() {
        LoginActivity login = openLogin();
        click(login.findViewById(R.id.signup_btn));
        return startedActivity(login, SignUpActivity.class);
    }

    /**
     * Sets the text directly, with no key events.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Clicks and gives the message of the alert that follows. */
    private static String submit(Activity activity, int id) throws Exception {
        // The alert shown before the click is passed to awaitAlert, so an alert left from an
        // earlier step is not taken for the reply.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        click(activity.findViewById(id));
        return awaitAlert(before);
    }

    /** Clicks and waits until the screen hands over to HomeActivty. */
    private static void expectHome(final Activity activity, int id) throws Exception {
        click(activity.findViewById(id));
        // The login or registration reply arrives later, so the screen finishing is the sign that
        // it succeeded.
        waitFor(() -> activity.isFinishing());
        assertEquals(HomeActivty.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startButtonsOpenLoginAndHome() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        click(start.findViewById(R.id.btn1));
        startedActivity(start, LoginActivity.class);
        // The second start button opens HomeActivty directly, with no login.
        click(start.findViewById(R.id.btn2));
        assertEquals(HomeActivty.class.getName(),
                shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void versionNoticeOnlineOncePerNewerVersion() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // A null active network counts as offline, so no version request is sent, no dialog
        // appears and no version id is stored.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Robolectric.buildActivity(StartActivity.class).setup();
        // Runs any work posted to the main thread, so the assertion that no dialog appeared is
        // meaningful.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(latestDialog());
        assertEquals(Integer.MIN_VALUE, Session.GetInstance(app).getVersionid());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Online, a newer version shows VersionChangeDialog and stores version id 2.
        waitFor(() -> latestDialog() instanceof VersionChangeDialog);
        assertEquals(2, Session.GetInstance(app).getVersionid());
        Dialog notice = latestDialog();
        // OK opens the store page for the app and closes the notice.
        click(notice.findViewById(R.id.ok));
        Intent store = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.pribenor.bollywoo", store.getDataString());
        assertFalse(notice.isShowing());

        // A third start with version 2 already stored shows only the wait dialog; once it closes,
        // no newer dialog has appeared, so the notice is not shown again.
        Robolectric.buildActivity(StartActivity.class).setup();
        final Dialog wait = latestDialog();
        waitFor(() -> !wait.isShowing());
        assertSame(wait, latestDialog());
    }

    @Test
    public void loginChecksInOrderThenWrongPassword() throws Exception {
        LoginActivity login = openLogin();
        // The checks run in this order: empty email, then an email with no dot after the at sign,
        // then an empty password, and only then the server's refusal of the wrong password.
        assertEquals("Please Enter Email Id", submit(login, R.id.login_btn));
        type(login, R.id.login_email, "asha@example");
        assertEquals("Please Enter Correct Email Id", submit(login, R.id.login_btn));
        type(login, R.id.login_email, "asha@example.com");
        assertEquals("Please Enter Password", submit(login, R.id.login_btn));
        type(login, R.id.login_password, "asha12345");
        assertEquals("Invalid email or password", submit(login, R.id.login_btn));
        // A refused login leaves the session logged out and keeps the screen open.
        assertFalse(Session.GetInstance(login).IsLogin());
        assertFalse(login.isFinishing());

        // Forgot password opens its screen and finishes login.
        click(login.findViewById(R.id.forgot_btn));
        startedActivity(login, ForgotPasswordActivity.class);
        assertTrue(login.isFinishing());
    }

    @Test
    public void goodLoginStoresCustomerAndOpensHome() throws Exception {
        LoginActivity login = openLogin();
        type(login, R.id.login_email, "asha@example.com");
        type(login, R.id.login_password, "asha1234");
        expectHome(login, R.id.login_btn);
        assertTrue(Session.GetInstance(login).IsLogin());
        // The good login stores customer 1001 with two addresses in Session.
        assertEquals("1001", Session.GetInstance(login).getUserDetail().getUserid());
        assertEquals(2, Session.GetInstance(login).getUserDetail().getUserAddressDTOs().size());
    }

    @Test
    public void signUpRefusalsThenRegistrationAndLogin() throws Exception {
        SignUpActivity signUp = openSignUp();
        type(signUp, R.id.account_first_name_editText, "Neha");
        type(signUp, R.id.account_last_name_editText, "Rao");
        type(signUp, R.id.account_email_editText, "asha@example.com");
        type(signUp, R.id.account_mobile_editText, "9800000000");
        type(signUp, R.id.account_password_editText, "neha1234");
        type(signUp, R.id.account_confirm_password_editText, "neha123");
        // The password mismatch is caught before any request, and the taken email is refused after
        // one.
        assertEquals("Password and Confirm Password do not match", submit(signUp, R.id.submit));
        type(signUp, R.id.account_confirm_password_editText, "neha1234");
        assertEquals("This email is already registered", submit(signUp, R.id.submit));

        type(signUp, R.id.account_email_editText, "neha@example.com");
        // A new email registers the account, logs it in and stores its email in the session.
        expectHome(signUp, R.id.submit);
        assertEquals("neha@example.com", Session.GetInstance(signUp).getUserDetail().getUseremail());

        // A fresh LoginActivity shows that the new account can log in with the password just
        // registered.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_email, "neha@example.com");
        type(login, R.id.login_password, "neha1234");
        expectHome(login, R.id.login_btn);
    }

    @Test
    public void facebookRefusalAndBack() throws Exception {
        SignUpActivity signUp = openSignUp();
        // The Facebook button only shows a refusal, under the Whoops title.
        assertEquals("Facebook sign-in is not available.", submit(signUp, R.id.fbbtn));
        assertEquals("Whoops!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // Back finishes the sign-up screen.
        click(signUp.findViewById(R.id.backbtn));
        assertTrue(signUp.isFinishing());
    }
}
