/*
 * Binds the single check box field of SimpleCheckBoxAdapter.MyViewHolder to the view with id t1,
 * and nulls it on unbind, which may run only once.
 */
package com.pribenor.bollywoo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribenor.bollywoo.R;

public class SimpleCheckBoxAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SimpleCheckBoxAdapter.MyViewHolder target;

  @UiThread
  public SimpleCheckBoxAdapter$MyViewHolder_ViewBinding(SimpleCheckBoxAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no t1 view or if that view is not a CheckBox.
    target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleCheckBoxAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.t1 = null;
  }
}
