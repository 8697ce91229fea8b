package com.pribenor.bollywoo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pribenor.bollywoo.R;

/**
 * Tells the user the device is offline; its button closes it. HomeActivty shows it at start.
 */
public class NoInternetDialog extends Dialog {

    public NoInternetDialog(Context c) {
        super(c);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_no_internet);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.button)
    public void Close() {
        dismiss();
    }
}
