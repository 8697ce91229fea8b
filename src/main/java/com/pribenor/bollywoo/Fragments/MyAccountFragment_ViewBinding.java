/*
 * Wires MyAccountFragment's four buttons: the constructor finds each required button in the source
 * view and attaches a debouncing click listener that forwards to the matching Btn1Click to
 * Btn4Click method. It keeps each button so unbind can detach the listeners, and unbind may run
 * only once.
 */
package com.pribenor.bollywoo.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribenor.bollywoo.R;

public class MyAccountFragment_ViewBinding implements Unbinder {
  private MyAccountFragment target;

  /**
   * Kept only so unbind can remove the listener and drop the reference.
   */
  private View btn1View;

  private View btn2View;

  private View btn3View;

  private View btn4View;

  @UiThread
  public MyAccountFragment_ViewBinding(final MyAccountFragment target, View source) {
    this.target = target;

    View view;
    // Throws if R.id.btn1 is absent from the source view; the description string names the method
    // in that error.
    view = Utils.findRequiredView(source, R.id.btn1, "method 'Btn1Click'");
    btn1View = view;
    // Debouncing drops rapid repeat clicks, so one quick double tap does not run the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Btn1Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn2, "method 'Btn2Click'");
    btn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Btn2Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn3, "method 'Btn3Click'");
    btn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Btn3Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn4, "method 'Btn4Click'");
    btn4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Btn4Click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call fails here because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Removing the listeners stops the views from keeping the fragment alive through the anonymous
    // classes that captured it.
    btn1View.setOnClickListener(null);
    btn1View = null;
    btn2View.setOnClickListener(null);
    btn2View = null;
    btn3View.setOnClickListener(null);
    btn3View = null;
    btn4View.setOnClickListener(null);
    btn4View = null;
  }
}
