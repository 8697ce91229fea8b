/*
 * Binds the four view fields of ReletedAdapter.MyViewHolder to the views with matching ids in one
 * row, and nulls them in unbind. The binding holds its holder until unbind, which may be called
 * only once.
 */
package com.pribenor.bollywoo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribenor.bollywoo.R;

public class ReletedAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ReletedAdapter.MyViewHolder target;

  @UiThread
  public ReletedAdapter$MyViewHolder_ViewBinding(ReletedAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Throws if the row lacks the id or the view has another class. The quoted text names the
    // field in that message.
    target._proimage = Utils.findRequiredViewAsType(source, R.id._proimage, "field '_proimage'", ImageView.class);
    target._proname = Utils.findRequiredViewAsType(source, R.id._proname, "field '_proname'", TextView.class);
    target._proname3 = Utils.findRequiredViewAsType(source, R.id._proname3, "field '_proname3'", TextView.class);
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReletedAdapter.MyViewHolder target = this.target;
    // The null check makes a second unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._proimage = null;
    target._proname = null;
    target._proname3 = null;
    target.view = null;
  }
}
