/*
 * Asks whether a package is open or packed, using two ring images as a radio pair, then reports
 * the choice to a SelectEvent listener. Btn1 and Btn2 each select their own ring, grey the other
 * and set SELECTITEM to 1 or 2. Ok checks that one was picked, sends an Intent and dismisses.
 * SetEvent must be called before ok is pressed.
 */
package com.pribenor.bollywoo.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pribenor.bollywoo.R;
import com.pribenor.bollywoo.activity.MyApps;
import com.pribenor.bollywoo.utils.DialogUtil;

public class PackageConditionDialog extends Dialog {

    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;

    String[] DATA = {
            "Open",
            "Packed"
    };
    private Context context;
    private SelectEvent selectEvent;
    /**
     * Zero until a button is tapped, then 1 for Open or 2 for Packed.
     */
    private int SELECTITEM = 0;

    public PackageConditionDialog(Activity c) {
        super(c);
        context = c;
    }

    public void SetEvent(SelectEvent selectEvent) {
        this.selectEvent = selectEvent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_package_condition);
        // Width is 80 percent of MyApps.WIDTH in integer math, multiplying before dividing so the
        // fraction is not lost; a WIDTH of 1080 gives 864. Height wraps the content.
        getWindow().setLayout(MyApps.WIDTH*80/100, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ButterKnife.bind(this);
    }


    @Override
    protected void onStart() {
        super.onStart();
    }


    @OnClick(R.id.btn1)
    public void Btn1(View view) {
        img1.setImageResource(R.drawable.ring_select);
        img2.setImageResource(R.drawable.ring_gray);
        SELECTITEM = 1;
    }

    @OnClick(R.id.btn2)
    public void Btn2(View view) {
        img2.setImageResource(R.drawable.ring_select);
        img1.setImageResource(R.drawable.ring_gray);
        SELECTITEM = 2;
    }


    @OnClick(R.id.close)
    public void Close(View view) {
        // Closes without a callback.
        dismiss();
    }

    @OnClick(R.id.ok)
    public void Ok(View view) {
        if (Validation()) {
             Intent result =new Intent();
             // id is the choice number as text and txt its label, for example "2" and "Packed"
             // after tapping btn2.
             result.putExtra("id",""+SELECTITEM);
             result.putExtra("txt",DATA[SELECTITEM-1]);
             selectEvent.OnSubmit(result);
             dismiss();
        }
    }

    public boolean Validation() {
        if (SELECTITEM == 0) {
            DialogUtil.showWhoopsDialog(getActivity(), "Please Select Return Resion.");
            return false;
        }

        return true;
    }

    private Context getActivity() {
        return context;
    }

    public interface SelectEvent {
        void OnSubmit(Intent msg);
    }
}
