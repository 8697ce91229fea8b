/*
 * Binds the four view fields of a MoviesHomeAdapter row holder to views in the row layout by id,
 * and clears them on unbind. Each lookup requires the id to exist with the stated view type.
 * unbind can run once; a second call throws.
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

public class MoviesHomeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MoviesHomeAdapter.MyViewHolder target;

  @UiThread
  public MoviesHomeAdapter$MyViewHolder_ViewBinding(MoviesHomeAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target._proimage = Utils.findRequiredViewAsType(source, R.id._proimage, "field '_proimage'", ImageView.class);
    target._proname = Utils.findRequiredViewAsType(source, R.id._proname, "field '_proname'", TextView.class);
    // The count label needs its own TextView with the _proname_count id in the layout, or this
    // lookup throws.
    target._proname_count = Utils.findRequiredViewAsType(source, R.id._proname_count, "field '_proname_count'", TextView.class);
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoviesHomeAdapter.MyViewHolder target = this.target;
    // Catches a second unbind; target is nulled just after so the check holds for any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._proimage = null;
    target._proname = null;
    target._proname_count = null;
    target.view = null;
  }
}
