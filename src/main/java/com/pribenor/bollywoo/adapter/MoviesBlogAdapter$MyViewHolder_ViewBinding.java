/*
 * Binds the three view fields of a MoviesBlogAdapter row holder by id, and nulls them on unbind.
 * The image slot must be a CircularImageView in the row layout, or binding throws. unbind may
 * succeed only once; a second call throws IllegalStateException.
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

public class MoviesBlogAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MoviesBlogAdapter.MyViewHolder target;

  @UiThread
  public MoviesBlogAdapter$MyViewHolder_ViewBinding(MoviesBlogAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The type check requires the _proimage id to belong to a CircularImageView.
    target._proimage = Utils.findRequiredViewAsType(source, R.id._proimage, "field '_proimage'", CircularImageView.class);
    target._proname = Utils.findRequiredViewAsType(source, R.id._proname, "field '_proname'", TextView.class);
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoviesBlogAdapter.MyViewHolder target = this.target;
    // A null target means bindings were already cleared, so the repeat call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._proimage = null;
    target._proname = null;
    target.view = null;
  }
}
