package com.pribenor.bollywoo.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * Build placeholder: delivered by its own issue.
 */
public class NoInternetDialog extends Dialog {

    public NoInternetDialog(Context c) {
        super(c);
    }

    public void Close() {
    }
}
