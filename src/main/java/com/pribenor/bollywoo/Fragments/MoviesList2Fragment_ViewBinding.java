/*
 * Binds the two views a MoviesList2Fragment uses: the constructor finds R.id.listview and
 * R.id.video_temp in the source view, checks each is the expected type and stores it in the
 * fragment's fields, and unbind later clears those fields.
 */
package com.pribenor.bollywoo.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribenor.bollywoo.R;

public class MoviesList2Fragment_ViewBinding implements Unbinder {
  private MoviesList2Fragment target;

  @UiThread
  public MoviesList2Fragment_ViewBinding(MoviesList2Fragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'recyclerView'", RecyclerView.class);
    target.video_temp = Utils.findRequiredViewAsType(source, R.id.video_temp, "field 'video_temp'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoviesList2Fragment target = this.target;
    // The cleared target marks the binding as spent, so a second unbind fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.video_temp = null;
  }
}
