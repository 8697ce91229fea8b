/*
 * Looks up TrendsActivty's toolbar in a view tree and stores it on the activity, and unbind clears
 * it again. The one-argument constructor searches the window's decor view, so the activity's
 * content view must already be set.
 */
package com.pribenor.bollywoo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribenor.bollywoo.R;

/**
 * Binds TrendsActivty's toolbar. The layout must hold R.id.toolbar as a support Toolbar.
 */
public class TrendsActivty_ViewBinding implements Unbinder {
  private TrendsActivty target;

  @UiThread
  public TrendsActivty_ViewBinding(TrendsActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrendsActivty_ViewBinding(TrendsActivty target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrendsActivty target = this.target;
    // Calling unbind a second time throws rather than passing silently, because the first call
    // nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}
