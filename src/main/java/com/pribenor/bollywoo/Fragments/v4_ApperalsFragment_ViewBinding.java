/*
 * Wires the apparels layout's six clickable views to the v4_ApperalsFragment methods named after
 * their ids, and removes that wiring on unbind. Each view is looked up as required and stored. It
 * gets a listener whose doClick passes the clicked view to the fragment. unbind may run only once,
 * after construction, and leaves every view without a listener.
 */
package com.pribenor.bollywoo.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribenor.bollywoo.R;

public class v4_ApperalsFragment_ViewBinding implements Unbinder {
  private v4_ApperalsFragment target;

  /**
   * These references exist only so unbind can clear the listeners it set.
   */
  private View exp1View;
  private View exp2View;
  private View b1View;
  private View b2View;
  private View b3View;
  private View b4View;

  @UiThread
  public v4_ApperalsFragment_ViewBinding(final v4_ApperalsFragment target, View source) {
    this.target = target;

    View view;
    // Throws if exp1 is missing, and the message names the method it was meant for; the shared
    // view local is then reassigned for each later id.
    view = Utils.findRequiredView(source, R.id.exp1, "method 'exp1'");
    exp1View = view;
    // Clicks arriving before the current click's queued re-enable has run are dropped, across all
    // bound views, so a double tap triggers one navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exp1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exp2, "method 'exp2'");
    exp2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exp2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.b1, "method 'b1'");
    b1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.b1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.b2, "method 'b2'");
    b2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.b2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.b3, "method 'b3'");
    b3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.b3(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.b4, "method 'b4'");
    b4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.b4(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Throws on a repeated call since target is already null; all six view fields were set by a
    // constructor that completed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    exp1View.setOnClickListener(null);
    exp1View = null;
    exp2View.setOnClickListener(null);
    exp2View = null;
    b1View.setOnClickListener(null);
    b1View = null;
    b2View.setOnClickListener(null);
    b2View = null;
    b3View.setOnClickListener(null);
    b3View = null;
    b4View.setOnClickListener(null);
    b4View = null;
  }
}
