/*
 * Binds the single button in NoInternetDialog's layout to its no-argument Close method, and unbind
 * detaches that listener.
 */
package com.pribenor.bollywoo.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribenor.bollywoo.R;

public class NoInternetDialog_ViewBinding implements Unbinder {
  private NoInternetDialog target;

  private View buttonView;

  @UiThread
  public NoInternetDialog_ViewBinding(NoInternetDialog target) {
    // Defaults the search root to the dialog's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoInternetDialog_ViewBinding(final NoInternetDialog target, View source) {
    this.target = target;

    View view;
    // The lookup uses the id button, and a layout without it makes construction fail.
    view = Utils.findRequiredView(source, R.id.button, "method 'Close'");
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because Close takes no arguments.
        target.Close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
