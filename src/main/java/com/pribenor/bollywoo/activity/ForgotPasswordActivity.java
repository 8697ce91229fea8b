/*
 * Lets a user request a password reset by email. The address must be non-empty and match the
 * platform email pattern before it is posted as {"email": ...}. The reply's status chooses the
 * message shown. Both the on-screen back button and the system back key open LoginActivity and
 * close this screen.
 */
package com.pribenor.bollywoo.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.norbsoft.typefacehelper.TypefaceHelper;
import com.pribenor.bollywoo.R;
import com.pribenor.bollywoo.server.AppConstants;
import com.pribenor.bollywoo.server.HttpRequestVolley;
import com.pribenor.bollywoo.utils.DialogUtil;
import com.pribenor.bollywoo.utils.TimeZoneOfDevice;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ForgotPasswordActivity extends AppCompatActivity {


    @BindView(R.id._emailtxt)
    EditText _emailtxt;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forgotpassword_fragment);
        ButterKnife.bind(this);
        TypefaceHelper.typeface(this);
    }

    private boolean checkEmail(String email) {
        // Patterns.EMAIL_ADDRESS must match the whole string, not just a part of it.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    private Context getActivity() {
        return this;
    }

    @OnClick(R.id.backbtn)
    public void Back(View v) {
        Intent i = new Intent(ForgotPasswordActivity.this, LoginActivity.class);
        startActivity(i);
        finish();
    }

    @Override
    public void onBackPressed() {
        // The superclass call finishes this activity; LoginActivity is still started afterwards,
        // so back always lands on login.
        super.onBackPressed();
        Intent i = new Intent(ForgotPasswordActivity.this, LoginActivity.class);
        startActivity(i);
        finish();
    }

    @OnClick(R.id.submitfbtn)
    public void Submitclick(View v) {
        // The empty check runs before the format check. "" gives "Please Enter Email Id", and
        // "abc" gives "Please Enter Correct Email Id".
        if (_emailtxt.getText().toString().length() != 0) {
            if (checkEmail(_emailtxt.getText().toString())) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("email", _emailtxt.getText().toString());
                    CallWebRequest(jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                DialogUtil.showOkDialog(getActivity(), "Please Enter Correct Email Id");
            }
        } else {
            DialogUtil.showOkDialog(getActivity(), "Please Enter Email Id");
        }
    }


    /**
     * Shows a progress dialog and posts the body with the same headers and retry policy as the
     * other screens. Success goes to CallResponce, and a network error shows an error dialog; both
     * dismiss the progress dialog. Offline, only a dialog is shown.
     */
    public void CallWebRequest(final JSONObject jsonObject) {
        if (AppConstants.CheckInternet(getActivity())) {
            final Dialog dialog = DialogUtil.getDialog(getActivity(), "Bollywoo", "Please wait...");
            dialog.show();
            JsonObjectRequest myRequest = new JsonObjectRequest(Request.Method.POST, "https://www.app-host.example/customer_forgetpass_api.php", jsonObject,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            dialog.dismiss();
                            CallResponce(response);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            DialogUtil.showWhoopsDialog(getActivity(), "Error on fetch data!");
                            dialog.dismiss();
                        }
                    }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<String, String>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    headers.put("timezone", TimeZoneOfDevice.GetTimeZone());
                    headers.put("access_key", "MDWgRxB6JDZ4KhBsNqVwIRQ4HUIyVSPoQCRvHpL1LKq7JbebOSHvZc==");
                    return headers;
                }
            };
            myRequest.setRetryPolicy(new DefaultRetryPolicy(
                    HttpRequestVolley.MY_TIMEOUT,
                    HttpRequestVolley.MY_DEFAULT_MAX_RETRIES,
                    HttpRequestVolley.MY_DEFAULT_BACKOFF_MULT));
            HttpRequestVolley.getInstance(getActivity()).addToRequestQueue(myRequest, "getdata");
        } else {
            DialogUtil.showOkDialog(getActivity(), "No Network Connection");
        }
    }


    /**
     * Status "1" confirms and clears the field so it cannot be resubmitted as is. Status "0"
     * reports the address as unregistered. Other values show nothing, and a reply without "status"
     * falls to the error dialog.
     */
    public void CallResponce(final JSONObject s) {
        try {
            System.out.println("result..." + s);
            if (s.getString("status").equals("1")) {
                DialogUtil.showOkDialog(getActivity(), "Please check your mail we have send your password on.");
                _emailtxt.setText("");
            } else if (s.getString("status").equals("0")) {
                DialogUtil.showOkDialog(getActivity(), "Email not register with bollywoo.");
            }
        } catch (Exception e) {
            DialogUtil.showWhoopsDialog(getActivity(), "Error!! Please try again");
        }
    }
}
