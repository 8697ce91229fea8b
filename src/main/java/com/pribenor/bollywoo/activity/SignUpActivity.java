/*
 * ButterKnife binds the form fields and click handlers in onCreate. SUBMIT checks the fields in a
 * fixed order, stops at the first failure, and only then posts five values to the register API. A
 * successful reply saves the session and opens HomeActivty through LoginActivity's handler. The
 * Facebook and Google buttons pass socialResult to SocialSignIn.signIn with the provider's name.
 */
package com.pribenor.bollywoo.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norbsoft.typefacehelper.TypefaceHelper;
import com.pribenor.bollywoo.R;
import com.pribenor.bollywoo.server.ApiRequest;
import com.pribenor.bollywoo.utils.DialogUtil;

import org.json.JSONObject;

import social.SocialSignIn;

/**
 * Registration: checks each field with a message of its own, then posts the sign-up; the reply is
 * handled as a login's. Facebook and Google go through the social sign-in service.
 */
public class SignUpActivity extends AppCompatActivity {
    @BindView(R.id.account_first_name_editText)
    EditText account_first_name_editText;
    @BindView(R.id.account_last_name_editText)
    EditText account_last_name_editText;
    @BindView(R.id.account_email_editText)
    EditText account_email_editText;
    @BindView(R.id.account_mobile_editText)
    EditText account_mobile_editText;
    @BindView(R.id.account_password_editText)
    EditText account_password_editText;
    @BindView(R.id.account_confirm_password_editText)
    EditText account_confirm_password_editText;
    @BindView(R.id.termbtn)
    TextView termbtn;

    @OnClick(R.id.backbtn)
    public void Back(View v) {
        finish();
    }

    @OnClick(R.id.submit)
    public void SUBMIT(View v) {
        String password = account_password_editText.getText().toString();
        // Checks run first name, last name, email, mobile, password, confirmation; only the first
        // failure is shown, so an empty last name and a bad email show just "Please Enter Last
        // Name".
        if (account_first_name_editText.getText().toString().length() == 0) {
            DialogUtil.showOkDialog(this, "Please Enter First Name");
        } else if (account_last_name_editText.getText().toString().length() == 0) {
            DialogUtil.showOkDialog(this, "Please Enter Last Name");
        } else if (!LoginActivity.CheckEmail(this, account_email_editText.getText().toString())) {
            return;
        } else if (account_mobile_editText.getText().toString().length() == 0) {
            DialogUtil.showOkDialog(this, "Please Enter Mobile Number");
        } else if (password.length() == 0) {
            DialogUtil.showOkDialog(this, "Please Enter Password");
        } else if (!password.equals(account_confirm_password_editText.getText().toString())) {
            DialogUtil.showOkDialog(this, "Password and Confirm Password do not match");
        } else {
            try {
                JSONObject jsonObject = new JSONObject();
                // The confirmation field is checked but not sent; only these five keys go in the
                // body.
                jsonObject.put("firstname", account_first_name_editText.getText().toString());
                jsonObject.put("lastname", account_last_name_editText.getText().toString());
                jsonObject.put("email", account_email_editText.getText().toString());
                jsonObject.put("mobile", account_mobile_editText.getText().toString());
                jsonObject.put("password", password);
                ApiRequest.post(this, "/apis_v04/register_api.php", jsonObject, new ApiRequest.Listener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Passing this screen means a successful reply finishes the sign-up screen
                        // itself.
                        LoginActivity.CallResponce(SignUpActivity.this, response);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick(R.id.fbbtn)
    public void FBTN(View v) {
        SocialSignIn.signIn(this, "Facebook", socialResult);
    }

    @OnClick(R.id.gbtn)
    public void GBTN(View v) {
        SocialSignIn.signIn(this, "Google", socialResult);
    }

    /** A sign-in the service refused is told in a whoops dialog. */
    private final SocialSignIn.Callback socialResult = new SocialSignIn.Callback() {
        @Override
        public void onResult(boolean signedIn, String message) {
            // A successful result is not handled here, and its message is ignored.
            if (!signedIn) {
                DialogUtil.showWhoopsDialog(SignUpActivity.this, message);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        // bind fills the fields and connects the @OnClick methods; until then the fields are null
        // and the buttons do nothing.
        ButterKnife.bind(this);
        TypefaceHelper.typeface(this);
    }
}
