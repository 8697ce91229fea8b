/*
 * Binds the password-update form's three EditText fields and its submit Button from an inflated
 * layout into an UpdatePasswordFragment, and clears them later. The constructor looks each view up
 * by id and writes it straight into the fragment's fields; unbind undoes this once by nulling the
 * same four fields.
 */
package com.pribenor.bollywoo.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribenor.bollywoo.R;

public class UpdatePasswordFragment_ViewBinding implements Unbinder {
  private UpdatePasswordFragment target;

  @UiThread
  public UpdatePasswordFragment_ViewBinding(UpdatePasswordFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from source or the view has the
    // wrong type, so binding either fills every field or fails.
    target.account_oldpassword_editText = Utils.findRequiredViewAsType(source, R.id.account_oldpassword_editText, "field 'account_oldpassword_editText'", EditText.class);
    target.account_password_editText = Utils.findRequiredViewAsType(source, R.id.account_password_editText, "field 'account_password_editText'", EditText.class);
    target.account_confirm_password_editText = Utils.findRequiredViewAsType(source, R.id.account_confirm_password_editText, "field 'account_confirm_password_editText'", EditText.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.account_submit_button, "field 'mSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets the fields be cleared after the instance reference is
    // dropped; a second unbind finds null and throws.
    UpdatePasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.account_oldpassword_editText = null;
    target.account_password_editText = null;
    target.account_confirm_password_editText = null;
    target.mSubmit = null;
  }
}
