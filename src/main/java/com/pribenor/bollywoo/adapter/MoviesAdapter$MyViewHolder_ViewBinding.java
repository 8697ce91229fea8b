/*
 * Binds the eight view fields of a MoviesAdapter row holder to views in the row layout by id, and
 * nulls them on unbind. The three thumbnail slots must be TopAlignedImageView instances in the
 * layout, because each lookup checks the view's type. unbind works once for each binding object
 * and throws on a repeat.
 */
package com.pribenor.bollywoo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribenor.bollywoo.R;
import com.pribenor.bollywoo.utils.TopAlignedImageView;

public class MoviesAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MoviesAdapter.MyViewHolder target;

  @UiThread
  public MoviesAdapter$MyViewHolder_ViewBinding(MoviesAdapter.MyViewHolder target, View source) {
    this.target = target;

    target._proimage = Utils.findRequiredViewAsType(source, R.id._proimage, "field '_proimage'", ImageView.class);
    target._proname = Utils.findRequiredViewAsType(source, R.id._proname, "field '_proname'", TextView.class);
    target._proname2 = Utils.findRequiredViewAsType(source, R.id._proname2, "field '_proname2'", TextView.class);
    target._msg = Utils.findRequiredViewAsType(source, R.id._msg, "field '_msg'", TextView.class);
    // The type check here means a plain ImageView at img1, img2 or img3 in the layout makes
    // binding throw instead of binding the view.
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", TopAlignedImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", TopAlignedImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", TopAlignedImageView.class);
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoviesAdapter.MyViewHolder target = this.target;
    // Guards against a double unbind; target is nulled next so this check trips on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._proimage = null;
    target._proname = null;
    target._proname2 = null;
    target._msg = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.view = null;
  }
}
