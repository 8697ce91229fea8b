/*
 * Connects LocationUpdateDialog's close and ok buttons to its Close and Ok methods through
 * ButterKnife debounced click listeners. It keeps references to both views so unbind can detach
 * the listeners and release them.
 */
package com.pribenor.bollywoo.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribenor.bollywoo.R;

public class LocationUpdateDialog_ViewBinding implements Unbinder {
  private LocationUpdateDialog target;

  private View closeView;

  private View okView;

  @UiThread
  public LocationUpdateDialog_ViewBinding(LocationUpdateDialog target) {
    // Uses the window decor view as the search root, so the dialog's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationUpdateDialog_ViewBinding(final LocationUpdateDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, naming the Close method in the message.
    view = Utils.findRequiredView(source, R.id.close, "method 'Close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Close(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "method 'Ok'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Ok(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    target = null;

    closeView.setOnClickListener(null);
    closeView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
