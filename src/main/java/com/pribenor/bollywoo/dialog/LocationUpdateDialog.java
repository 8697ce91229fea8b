/*
 * Shows a full-screen, untitled message dialog whose close and ok buttons both dismiss it and
 * finish the hosting activity. The constructor stores the message, and onCreate puts it into the
 * layout's msg text view after binding the click handlers.
 */
package com.pribenor.bollywoo.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pribenor.bollywoo.R;

public class LocationUpdateDialog extends Dialog {
    private Context context;
    private String msg = "";
    private String data = "";
    /**
     * The context must be an Activity, because both button handlers cast it to one before calling
     * finish.
     */
    public LocationUpdateDialog(Context c, String msg,String data) {
        super(c);
        context = c;
        this.msg = msg;
        this.data = data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.location_update_dialog);
        // Forces the window to fill the screen in both directions.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ButterKnife.bind(this);
        ((TextView)findViewById(R.id.msg)).setText(msg);
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @OnClick(R.id.close)
    public void Close(View view){
        // Close and Ok both dismiss and then finish the activity.
        dismiss();
        ((Activity)context).finish();
    }

    @OnClick(R.id.ok)
    public void Ok(View view){
        // Dismissing first removes the dialog window before the activity it belongs to finishes.
        dismiss();
        ((Activity)context).finish();

    }

}
