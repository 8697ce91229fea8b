/*
 * Wires the four view fields of a TrendsAdapter row holder to views in the row, and clears them on
 * unbind. Each lookup throws if the id is absent or its view is of another class. unbind nulls the
 * holder reference before the fields, so calling it a second time throws instead of running again.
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

public class TrendsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TrendsAdapter.MyViewHolder target;

  @UiThread
  public TrendsAdapter$MyViewHolder_ViewBinding(TrendsAdapter.MyViewHolder target, View source) {
    this.target = target;

    target._proimage = Utils.findRequiredViewAsType(source, R.id._proimage, "field '_proimage'", ImageView.class);
    target._proname = Utils.findRequiredViewAsType(source, R.id._proname, "field '_proname'", TextView.class);
    target._proname3 = Utils.findRequiredViewAsType(source, R.id._proname3, "field '_proname3'", TextView.class);
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrendsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._proimage = null;
    target._proname = null;
    target._proname3 = null;
    target.view = null;
  }
}
