package com.pribenor.bollywoo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norbsoft.typefacehelper.TypefaceHelper;
import com.pribenor.bollywoo.R;
import com.pribenor.bollywoo.activity.MyApps;

/**
 * Tells that a new version of the app is out. Ok opens this package's store page, Close only
 * dismisses.
 */
public class VersionChangeDialog extends Dialog {

    public VersionChangeDialog(Context c) {
        super(c);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_version_change);
        // Integer arithmetic multiplies first: with WIDTH 1080 the width is 1080 * 80 / 100 = 864,
        // and the height follows the content.
        getWindow().setLayout(MyApps.WIDTH * 80 / 100, WindowManager.LayoutParams.WRAP_CONTENT);
        // Replaces the default dialog background, so only the layout's own drawing shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ButterKnife.bind(this);
        TypefaceHelper.typeface(getWindow().getDecorView());
    }

    @OnClick(R.id.close)
    public void Close(View v) {
        dismiss();
    }

    @OnClick(R.id.ok)
    public void Ok(View v) {
        getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + getContext().getPackageName())));
        dismiss();
    }
}
