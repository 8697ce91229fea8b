/*
 * Binds SignUpActivity's text fields and wires its four buttons. Each id is looked up under the
 * root view, the views are assigned to fields, and each button's clicks go to one activity method
 * through a DebouncingOnClickListener. The clickable views are kept in this object so unbind can
 * detach their listeners. After unbind the activity's view fields are null, and a second call
 * throws.
 */
package com.pribenor.bollywoo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribenor.bollywoo.R;

public class SignUpActivity_ViewBinding implements Unbinder {
  private SignUpActivity target;

  /**
   * Kept only so unbind can remove the listeners; the activity holds no field for these views.
   */
  private View backbtnView;
  private View submitView;
  private View fbbtnView;
  private View gbtnView;

  @UiThread
  public SignUpActivity_ViewBinding(SignUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; the field it is copied into is what unbind uses
    // later.
    View view;
    target.termbtn = Utils.findRequiredViewAsType(source, R.id.termbtn, "field 'termbtn'", TextView.class);
    target.account_first_name_editText = Utils.findRequiredViewAsType(source, R.id.account_first_name_editText, "field 'account_first_name_editText'", EditText.class);
    target.account_mobile_editText = Utils.findRequiredViewAsType(source, R.id.account_mobile_editText, "field 'account_mobile_editText'", EditText.class);
    target.account_last_name_editText = Utils.findRequiredViewAsType(source, R.id.account_last_name_editText, "field 'account_last_name_editText'", EditText.class);
    target.account_password_editText = Utils.findRequiredViewAsType(source, R.id.account_password_editText, "field 'account_password_editText'", EditText.class);
    target.account_confirm_password_editText = Utils.findRequiredViewAsType(source, R.id.account_confirm_password_editText, "field 'account_confirm_password_editText'", EditText.class);
    target.account_email_editText = Utils.findRequiredViewAsType(source, R.id.account_email_editText, "field 'account_email_editText'", EditText.class);
    // findRequiredView throws if the id is absent; the quoted text names the handler method for
    // that error.
    view = Utils.findRequiredView(source, R.id.backbtn, "method 'Back'");
    backbtnView = view;
    // DebouncingOnClickListener ignores clicks on every debounced view until a runnable posted on
    // the view re-enables them, so a quick double tap calls Back once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back(p0);
      }
    });
    // Same pattern for submit, fbbtn and gbtn, which call SUBMIT, FBTN and GBTN.
    view = Utils.findRequiredView(source, R.id.submit, "method 'SUBMIT'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SUBMIT(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fbbtn, "method 'FBTN'");
    fbbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.FBTN(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gbtn, "method 'GBTN'");
    gbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.GBTN(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.termbtn = null;
    target.account_first_name_editText = null;
    target.account_mobile_editText = null;
    target.account_last_name_editText = null;
    target.account_password_editText = null;
    target.account_confirm_password_editText = null;
    target.account_email_editText = null;

    // Each anonymous listener holds target. The listeners are removed before the references are
    // dropped; left attached, the views would keep the activity reachable.
    backbtnView.setOnClickListener(null);
    backbtnView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    fbbtnView.setOnClickListener(null);
    fbbtnView = null;
    gbtnView.setOnClickListener(null);
    gbtnView = null;
  }
}
