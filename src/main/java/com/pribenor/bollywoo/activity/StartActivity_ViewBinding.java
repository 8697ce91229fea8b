/*
 * Binds StartActivity's vv layout and sends clicks on btn1 and btn2 to BTN1 and BTN2 through
 * debounced listeners. Both buttons are stored so unbind can detach their listeners. unbind can
 * run once; a second call throws.
 */
package com.pribenor.bollywoo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribenor.bollywoo.R;

public class StartActivity_ViewBinding implements Unbinder {
  private StartActivity target;

  private View btn1View;
  private View btn2View;

  @UiThread
  public StartActivity_ViewBinding(StartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartActivity_ViewBinding(final StartActivity target, View source) {
    this.target = target;

    View view;
    target.vv = Utils.findRequiredViewAsType(source, R.id.vv, "field 'vv'", RelativeLayout.class);
    // The quoted method name only appears in the error thrown when btn1 is missing.
    view = Utils.findRequiredView(source, R.id.btn1, "method 'BTN1'");
    btn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.BTN1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn2, "method 'BTN2'");
    btn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.BTN2(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vv = null;

    // Detaching the listeners releases the views' hold on target through the anonymous classes.
    btn1View.setOnClickListener(null);
    btn1View = null;
    btn2View.setOnClickListener(null);
    btn2View = null;
  }
}
