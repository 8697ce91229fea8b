/*
 * Shows a dialog with no title and a transparent window whose content is a looping frame animation
 * from R.drawable.loop. onCreate builds the view and starts the animation; onStart and onStop pair
 * up to bind views on each show and release them on each hide, so each onStop finds a binding to
 * clear.
 */
package com.pribenor.bollywoo.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Window;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pribenor.bollywoo.R;

/**
 * Wait Dialog
 *
 * This dialog shows a looping loading animation.
 *
 */
public class WaitDialog extends Dialog {
    private Unbinder unbinder;
    private Context context;
    AnimationDrawable loadingAnimation;
    public WaitDialog(Activity context) {
        super(context);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, which Android requires for window features.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setContentView(R.layout.wait_dialog);
        unbinder = ButterKnife.bind(this);
     final    ImageView loadingImage = findViewById(R.id.im);
        loadingImage.setBackgroundResource(R.drawable.loop);
        // The cast holds only if R.drawable.loop is an animation drawable; otherwise a
        // ClassCastException is thrown here.
        loadingAnimation = (AnimationDrawable) loadingImage.getBackground();
        // Only onCreate starts the animation.
        loadingAnimation.start();

    }




    @Override
    protected void onStart() {
        super.onStart();
        // Shown again after a dismiss: bound anew.
        if (unbinder == null) unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The bindings are cleared once the dialog is dismissed.
        unbinder.unbind();
        // Nulling it lets onStart tell that a new binding is needed.
        unbinder = null;
    }

    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {

        super.setOnDismissListener(listener);



    }


    /**
     * Returns the context the dialog was created with.
     * @return
     */
    private Context getActivity() {
        return context;
    }











}
