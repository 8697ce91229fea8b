/*
 * Connects the accessories layout's six tappable views to the v4_AccessoriesFragment click methods
 * of the same names. The constructor finds each required view by id, keeps it in a field, and sets
 * a listener that forwards the click to the fragment. unbind must follow the constructor and may
 * run only once. It strips those listeners, so the views stop calling into the fragment.
 */
package com.pribenor.bollywoo.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribenor.bollywoo.R;

public class v4_AccessoriesFragment_ViewBinding implements Unbinder {
  private v4_AccessoriesFragment target;

  /**
   * Each view is kept so unbind can detach its listener; the fragment's own fields are never
   * written.
   */
  private View exp1View;
  private View exp2View;
  private View b1View;
  private View b2View;
  private View b3View;
  private View b4View;

  @UiThread
  public v4_AccessoriesFragment_ViewBinding(final v4_AccessoriesFragment target, View source) {
    this.target = target;

    View view;
    // The message names the method the view would feed. One local, view, is reused for all six
    // lookups.
    view = Utils.findRequiredView(source, R.id.exp1, "method 'exp1'");
    exp1View = view;
    // The debouncing listener ignores further clicks on any bound view until the current one has
    // been handled and a queued re-enable runs. A fast double tap therefore loads the next screen
    // once.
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
    // A second call throws because target is already null. The view fields are all set, because
    // the constructor throws before returning if any lookup fails.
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
