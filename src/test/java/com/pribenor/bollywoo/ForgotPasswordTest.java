/*
 * Checks ForgotPasswordActivity's email form. open builds a fresh activity before each test, and
 * submit types a value, clicks submit and returns the message of the next alert. Empty or
 * malformed input gets its own message. A registered address gets a confirmation and the field is
 * emptied, while an unknown one is refused and the field keeps its text. The back button starts
 * LoginActivity.
 */
package com.pribenor.bollywoo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;

import com.pribenor.bollywoo.activity.ForgotPasswordActivity;
import com.pribenor.bollywoo.activity.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class ForgotPasswordTest extends AppTest {
    private ForgotPasswordActivity activity;
    private EditText email;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        email = activity.findViewById(R.id._emailtxt);
    }

    private String submit(String text) throws Exception {
        email.setText(text);
        // The alert that was latest before the click is kept, so that only a new alert counts as
        // the answer.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        click(activity.findViewById(R.id.submitfbtn));
        return awaitAlert(before);
    }

    @Test
    public void localChecksComeBeforeTheServer() throws Exception {
        // An empty field and an address with nothing after the @ each get a different message.
        assertEquals("Please Enter Email Id", submit(""));
        assertEquals("Please Enter Correct Email Id", submit("asha@"));
    }

    @Test
    public void registeredEmailIsConfirmedAndCleared() throws Exception {
        // After this confirmation the form clears the field.
        assertEquals("Please check your mail we have send your password on.", submit("asha@example.com"));
        assertEquals("", email.getText().toString());
    }

    @Test
    public void unknownEmailIsRefused() throws Exception {
        assertEquals("Email not register with bollywoo.", submit("nobody@example.com"));
        // After this refusal the typed address stays in place.
        assertEquals("nobody@example.com", email.getText().toString());
    }

    @Test
    public void backLeadsToLogin() {
        click(activity.findViewById(R.id.backbtn));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
