/*
 * Wires the three view fields of a StarCastAdapter row holder to views in the row, and clears them
 * later. The constructor finds each view by id with a type check and throws if one is absent or of
 * another class. unbind nulls the holder reference first, so a second call throws, and then nulls
 * each field.
 */
package com.pribenor.bollywoo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.pribenor.bollywoo.R;

public class StarCastAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private StarCastAdapter.MyViewHolder target;

  @UiThread
  public StarCastAdapter$MyViewHolder_ViewBinding(StarCastAdapter.MyViewHolder target, View source) {
    this.target = target;

    target._proimage = Utils.findRequiredViewAsType(source, R.id._proimage, "field '_proimage'", CircularImageView.class);
    target._proname = Utils.findRequiredViewAsType(source, R.id._proname, "field '_proname'", TextView.class);
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarCastAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._proimage = null;
    target._proname = null;
    target.view = null;
  }
}
