package com.pribenor.bollywoo.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Build placeholder: delivered by its own issue.
 */
public class SignUpActivity extends AppCompatActivity {
    EditText account_first_name_editText;
    EditText account_last_name_editText;
    EditText account_email_editText;
    EditText account_mobile_editText;
    EditText account_password_editText;
    EditText account_confirm_password_editText;
    TextView termbtn;

    public void Back(View v) {
    }

    public void SUBMIT(View v) {
    }

    public void FBTN(View v) {
    }

    public void GBTN(View v) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
