/*
 * Reads the email and password, validates them in order and posts them to the login API. The reply
 * goes to the static CallResponce, which SignUpActivity also uses for its own reply, as it does
 * the static CheckEmail. Each check shows its own dialog and stops at the first failure. On
 * success the customer data goes into the session and a fresh task starting at HomeActivty
 * replaces every earlier screen.
 */
package com.pribenor.bollywoo.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import com.norbsoft.typefacehelper.TypefaceHelper;
import com.pribenor.bollywoo.R;
import com.pribenor.bollywoo.server.ApiRequest;
import com.pribenor.bollywoo.utils.DialogUtil;
import com.pribenor.bollywoo.utils.Session;

import org.json.JSONObject;

/**
 * Email and password login, with links to ForgotPasswordActivity and SignUpActivity. A good login
 * stores the customer in the session and opens HomeActivty.
 */
public class LoginActivity extends AppCompatActivity {

    private EditText _emailtxt;
    private EditText _passwordtxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        _emailtxt = findViewById(R.id.login_email);
        _passwordtxt = findViewById(R.id.login_password);
        findViewById(R.id.login_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Login();
            }
        });
        // ForgotPasswordActivity starts a new LoginActivity on its way back, so this one closes.
        findViewById(R.id.forgot_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, ForgotPasswordActivity.class));
                finish();
            }
        });
        findViewById(R.id.signup_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No finish here, so back from sign-up returns to this login screen.
                startActivity(new Intent(LoginActivity.this, SignUpActivity.class));
            }
        });
        TypefaceHelper.typeface(this);
    }

    private void Login() {
        // Sent as typed, without trimming, so a trailing space makes the pattern check fail.
        String email = _emailtxt.getText().toString();
        if (!CheckEmail(this, email)) {
            return;
        }
        // The password is checked only for emptiness; any length from one character up is sent.
        if (_passwordtxt.getText().toString().length() == 0) {
            DialogUtil.showOkDialog(this, "Please Enter Password");
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("email", email);
            jsonObject.put("password", _passwordtxt.getText().toString());
            ApiRequest.post(this, "/apis_v04/login_api.php", jsonObject, new ApiRequest.Listener() {
                @Override
                public void onResponse(JSONObject response) {
                    CallResponce(LoginActivity.this, response);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ForgotPasswordActivity's email checks and messages: empty, then not matching the pattern.
     * True when the email may be sent.
     */
    static boolean CheckEmail(Activity activity, String email) {
        // Empty is tested first so an empty field gets its own message instead of the pattern one.
        if (email.length() == 0) {
            DialogUtil.showOkDialog(activity, "Please Enter Email Id");
            return false;
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            DialogUtil.showOkDialog(activity, "Please Enter Correct Email Id");
            return false;
        }
        return true;
    }

    /**
     * The login and sign-up reply: status "1" stores the customer in the session and opens
     * HomeActivty as the only screen; status "0" shows the server's message.
     */
    static void CallResponce(Activity activity, JSONObject s) {
        try {
            if (s.getString("status").equals("1")) {
                // Saved before HomeActivty starts, so the data is already in the session when
                // later screens read it.
                Session.SetUserData(s.getJSONObject("data"), activity);
                Intent i = new Intent(activity, HomeActivty.class);
                // NEW_TASK with CLEAR_TASK empties the task, so back from home can't return to
                // login or sign-up; finish then also closes the calling screen.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(i);
                activity.finish();
            } else if (s.getString("status").equals("0")) {
                DialogUtil.showOkDialog(activity, s.getString("message"));
            }
        } catch (Exception e) {
            // Reached when status, data or message is missing, or when SetUserData throws.
            DialogUtil.showWhoopsDialog(activity, "Error!! Please try again");
        }
    }
}
