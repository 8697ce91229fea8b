/*
 * Wires a TrendsDialog to its layout: the constructors find the name, otp, title and ok views,
 * store them in the dialog's fields and make ok and close call its Ok and Close methods. unbind
 * clears those fields and listeners, and may run once per binding.
 */
package com.pribenor.bollywoo.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribenor.bollywoo.R;

public class TrendsDialog_ViewBinding implements Unbinder {
  private TrendsDialog target;

  private View okView;

  private View closeView;

  @UiThread
  public TrendsDialog_ViewBinding(TrendsDialog target) {
    // Searches the window's decor view, so the dialog's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrendsDialog_ViewBinding(final TrendsDialog target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.otp = Utils.findRequiredViewAsType(source, R.id.otp, "field 'otp'", EditText.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Throws if R.id.ok is missing; the one view serves as both the ok field and the Ok click
    // target.
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'Ok'");
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", Button.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Ok(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'Close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Close(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrendsDialog target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.otp = null;
    target.title = null;
    target.ok = null;

    // Removing the listeners lets go of the anonymous classes that hold the dialog.
    okView.setOnClickListener(null);
    okView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
