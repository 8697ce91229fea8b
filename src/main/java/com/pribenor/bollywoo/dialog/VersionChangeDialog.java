package com.pribenor.bollywoo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * Build placeholder: delivered by its own issue.
 */
public class VersionChangeDialog extends Dialog {

    public VersionChangeDialog(Context c) {
        super(c);
    }

    public void Close(View v) {
    }

    public void Ok(View v) {
    }
}
