package com.pribenor.bollywoo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Build placeholder: delivered by its own issue.
 */
public class TrendsDialog extends Dialog {

    public TrendsDialog(Context c) {
        super(c);
    }
    EditText name;
    EditText otp;
    TextView title;
    Button ok;

    public void Close(View v) {
    }

    public void Ok(View v) {
    }
}
