/*
 * Attaches click handlers to a VersionChangeDialog's close and ok views so they call its Close and
 * Ok methods; no view is stored in the dialog. unbind detaches both handlers and throws if called
 * a second time.
 */
package com.pribenor.bollywoo.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribenor.bollywoo.R;

public class VersionChangeDialog_ViewBinding implements Unbinder {
  private VersionChangeDialog target;

  private View closeView;

  private View okView;

  @UiThread
  public VersionChangeDialog_ViewBinding(VersionChangeDialog target) {
    // Looks up the views under the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VersionChangeDialog_ViewBinding(final VersionChangeDialog target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description if the layout has no R.id.close; the view is kept only so
    // unbind can detach its handler.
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
    target = null;


    closeView.setOnClickListener(null);
    closeView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
