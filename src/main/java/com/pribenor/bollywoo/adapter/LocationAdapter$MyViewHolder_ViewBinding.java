/*
 * Looks up a location row's image and name views by id and stores them in the holder's fields, and
 * clears them again on unbind. unbind may run only once per binding, because it nulls target and a
 * second call throws.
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

public class LocationAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private LocationAdapter.MyViewHolder target;

  @UiThread
  public LocationAdapter$MyViewHolder_ViewBinding(LocationAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Fails, naming the quoted field, if source has no view with this id or the view is not an
    // ImageView.
    target._proimage = Utils.findRequiredViewAsType(source, R.id._proimage, "field '_proimage'", ImageView.class);
    target._proname = Utils.findRequiredViewAsType(source, R.id._proname, "field '_proname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationAdapter.MyViewHolder target = this.target;
    // A null target shows unbind already ran, so the repeat call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._proimage = null;
    target._proname = null;
  }
}
