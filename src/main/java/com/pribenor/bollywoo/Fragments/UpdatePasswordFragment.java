package com.pribenor.bollywoo.Fragments;

import android.app.Fragment;
import android.widget.Button;
import android.widget.EditText;

/**
 * Build placeholder: delivered by its own issue.
 */
public class UpdatePasswordFragment extends Fragment {
    EditText account_oldpassword_editText;
    EditText account_password_editText;
    EditText account_confirm_password_editText;
    Button mRegister;
}
