/*
 * Puts the ImageView with id loc_image from the inflated layout into a VideoSliderFragment, and
 * nulls it again on unbind, which may run only once.
 */
package com.pribenor.bollywoo.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribenor.bollywoo.R;

public class VideoSliderFragment_ViewBinding implements Unbinder {
  private VideoSliderFragment target;

  @UiThread
  public VideoSliderFragment_ViewBinding(VideoSliderFragment target, View source) {
    this.target = target;

    // Throws if loc_image is absent or is not an ImageView.
    target.loc_image = Utils.findRequiredViewAsType(source, R.id.loc_image, "field 'loc_image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoSliderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loc_image = null;
  }
}
