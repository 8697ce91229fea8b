/*
 * Stores ForgotPasswordActivity's email field and connects the two buttons to the activity's Back
 * and Submitclick methods. It keeps both button views so unbind can detach their listeners before
 * it clears the field, the views and the target. Both listeners are DebouncingOnClickListener, so
 * a quick repeat tap on either button is ignored.
 */
package com.pribenor.bollywoo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribenor.bollywoo.R;

/**
 * Binds the email field and routes backbtn to Back and submitfbtn to Submitclick.
 */
public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  /**
   * Held only so unbind can remove the listeners; the activity has no fields for these buttons.
   */
  private View backbtnView;
  private View submitfbtnView;

  @UiThread
  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    target._emailtxt = Utils.findRequiredViewAsType(source, R.id._emailtxt, "field '_emailtxt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.backbtn, "method 'Back'");
    backbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submitfbtn, "method 'Submitclick'");
    submitfbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Submitclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._emailtxt = null;

    // Removing the listeners drops their captured reference to the activity, which the views would
    // otherwise keep after unbind.
    backbtnView.setOnClickListener(null);
    backbtnView = null;
    submitfbtnView.setOnClickListener(null);
    submitfbtnView = null;
  }
}
