/*
 * Changes the logged-in customer's password. onCreateView binds the three fields and the button.
 * Submit checks the entries in a fixed order and posts the old and new passwords with the
 * session's customer id. CallResponce shows the server's message, and clears the fields when the
 * change succeeded.
 */
package com.pribenor.bollywoo.Fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norbsoft.typefacehelper.TypefaceHelper;
import com.pribenor.bollywoo.R;
import com.pribenor.bollywoo.server.ApiRequest;
import com.pribenor.bollywoo.utils.DialogUtil;
import com.pribenor.bollywoo.utils.Session;

import org.json.JSONObject;

/**
 * Old, new and confirmed password, each checked here; the server checks the old one and answers.
 */
public class UpdatePasswordFragment extends Fragment {
    /**
     * These views are null until ButterKnife.bind runs in onCreateView.
     */
    @BindView(R.id.account_oldpassword_editText)
    EditText account_oldpassword_editText;
    @BindView(R.id.account_password_editText)
    EditText account_password_editText;
    @BindView(R.id.account_confirm_password_editText)
    EditText account_confirm_password_editText;
    @BindView(R.id.account_submit_button)
    Button mSubmit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_update_password, container, false);
        // The bind has to come before mSubmit is used below, or the listener call would hit a null
        // field.
        ButterKnife.bind(this, v);
        TypefaceHelper.typeface(v);
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Submit();
            }
        });
        return v;
    }

    /**
     * The first empty field gets its message; a confirmation that differs from the new password
     * stops the post too.
     */
    private void Submit() {
        // The text is not trimmed, so leading and trailing spaces count as part of the password.
        String oldPassword = account_oldpassword_editText.getText().toString();
        String newPassword = account_password_editText.getText().toString();
        // Only the first failing check is reported. For example, a filled old field with an empty
        // new field shows only "Please Enter New Password".
        if (oldPassword.length() == 0) {
            DialogUtil.showOkDialog(getActivity(), "Please Enter Old Password");
        } else if (newPassword.length() == 0) {
            DialogUtil.showOkDialog(getActivity(), "Please Enter New Password");
        } else if (account_confirm_password_editText.getText().length() == 0) {
            DialogUtil.showOkDialog(getActivity(), "Please Enter Confirm Password");
        } else if (!newPassword.equals(account_confirm_password_editText.getText().toString())) {
            // The comparison is exact and case-sensitive, so "Abc" against "abc" stops the post
            // here.
            DialogUtil.showOkDialog(getActivity(), "Password and Confirm Password do not match");
        } else {
            try {
                JSONObject jsonObject = new JSONObject();
                // The customer id comes from the session, not from any field on this screen.
                jsonObject.put("customer_id", Session.GetInstance(getActivity()).getUserDetail().getUserid());
                jsonObject.put("old_password", oldPassword);
                jsonObject.put("new_password", newPassword);
                ApiRequest.post(getActivity(), "/apis_v04/change_password_api.php", jsonObject, new ApiRequest.Listener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        CallResponce(response);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the server's message either way; a done change also clears the fields.
     */
    private void CallResponce(JSONObject s) {
        try {
            // The fields are cleared only on status "1". If "message" is then missing, the fields
            // are already empty when the generic error dialog appears.
            if (s.getString("status").equals("1")) {
                account_oldpassword_editText.setText("");
                account_password_editText.setText("");
                account_confirm_password_editText.setText("");
            }
            DialogUtil.showOkDialog(getActivity(), s.getString("message"));
        } catch (Exception e) {
            DialogUtil.showWhoopsDialog(getActivity(), "Error!! Please try again");
        }
    }
}
