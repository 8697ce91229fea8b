/*
 * Wires each view field of a SpottedAdapter row holder to its view in the inflated row, and clears
 * those fields later. The constructor looks up eight views by id and casts each one to the field's
 * type. unbind drops the holder reference and then nulls every field, and it may run only once per
 * binding.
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
import com.pribenor.bollywoo.utils.TopAlignedImageView;

public class SpottedAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SpottedAdapter.MyViewHolder target;

  /**
   * Each lookup throws if the id is absent from source or its view is not of the given class, so a
   * row layout missing any of these ids fails as soon as the holder is created.
   */
  @UiThread
  public SpottedAdapter$MyViewHolder_ViewBinding(SpottedAdapter.MyViewHolder target, View source) {
    this.target = target;

    target._proimage = Utils.findRequiredViewAsType(source, R.id._proimage, "field '_proimage'", ImageView.class);
    target.im1 = Utils.findRequiredViewAsType(source, R.id.im1, "field 'im1'", TopAlignedImageView.class);
    target.im2 = Utils.findRequiredViewAsType(source, R.id.im2, "field 'im2'", TopAlignedImageView.class);
    target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
    target.t2 = Utils.findRequiredViewAsType(source, R.id.t2, "field 't2'", TextView.class);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpottedAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws, because the reference is cleared
    // before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._proimage = null;
    target.im1 = null;
    target.im2 = null;
    target.t1 = null;
    target.t2 = null;
    target.title1 = null;
    target.title2 = null;
    target.view = null;
  }
}
