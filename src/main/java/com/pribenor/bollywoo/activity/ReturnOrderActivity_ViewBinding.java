/*
 * Connects ReturnOrderActivity's ButterKnife fields to its layout. The constructor looks up each
 * annotated id under a root view and writes the view into the matching field, and unbind sets
 * those fields back to null. The one-argument constructor uses the window's decor view, so it
 * works only after setContentView.
 */
package com.pribenor.bollywoo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribenor.bollywoo.R;
import com.pribenor.bollywoo.utils.CustomViewPager;

public class ReturnOrderActivity_ViewBinding implements Unbinder {
  private ReturnOrderActivity target;

  @UiThread
  public ReturnOrderActivity_ViewBinding(ReturnOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnOrderActivity_ViewBinding(ReturnOrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.customViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'customViewPager'", CustomViewPager.class);
    target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn1, "field 'btn1'", LinearLayout.class);
    target.btn2 = Utils.findRequiredViewAsType(source, R.id.btn2, "field 'btn2'", LinearLayout.class);
    target.btn3 = Utils.findRequiredViewAsType(source, R.id.btn3, "field 'btn3'", LinearLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.im1 = Utils.findRequiredViewAsType(source, R.id.im1, "field 'im1'", ImageView.class);
    target.im2 = Utils.findRequiredViewAsType(source, R.id.im2, "field 'im2'", ImageView.class);
    target.im3 = Utils.findRequiredViewAsType(source, R.id.im3, "field 'im3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnOrderActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customViewPager = null;
    target.btn1 = null;
    target.btn2 = null;
    target.btn3 = null;
    target.mToolbar = null;
    target.im1 = null;
    target.im2 = null;
    target.im3 = null;
  }
}
