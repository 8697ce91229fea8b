/*
 * Looks up an inspiration row's image and two text views by id and stores them in the holder's
 * fields, and clears them on unbind. The lookups must succeed in the constructor before the holder
 * reads its fields. unbind works only once per binding: it nulls target, and a second call throws.
 */
package com.pribenor.bollywoo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribenor.bollywoo.R;

public class LocationInspirationAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private LocationInspirationAdapter.MyViewHolder target;

  @UiThread
  public LocationInspirationAdapter$MyViewHolder_ViewBinding(LocationInspirationAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing from source or the view
    // has a different type.
    target._proimage = Utils.findRequiredViewAsType(source, R.id._proimage, "field '_proimage'", ImageView.class);
    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
    target.txt2 = Utils.findRequiredViewAsType(source, R.id.txt2, "field 'txt2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationInspirationAdapter.MyViewHolder target = this.target;
    // A null target means the fields were already cleared, so the repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._proimage = null;
    target.txt1 = null;
    target.txt2 = null;
  }
}
