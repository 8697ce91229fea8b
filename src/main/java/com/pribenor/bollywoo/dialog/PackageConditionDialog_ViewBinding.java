/*
 * Binds PackageConditionDialog to its layout through ButterKnife. The constructor injects the two
 * ring ImageViews and attaches debounced click listeners that forward btn1, btn2, close and ok to
 * Btn1, Btn2, Close and Ok. It keeps each clicked view so unbind can null the injected fields,
 * detach every listener and drop the references.
 */
package com.pribenor.bollywoo.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribenor.bollywoo.R;

public class PackageConditionDialog_ViewBinding implements Unbinder {
  private PackageConditionDialog target;

  private View btn1View;

  private View btn2View;

  private View closeView;

  private View okView;

  @UiThread
  public PackageConditionDialog_ViewBinding(PackageConditionDialog target) {
    // Searches from the window decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PackageConditionDialog_ViewBinding(final PackageConditionDialog target, View source) {
    this.target = target;

    View view;
    // The rings must exist and be ImageViews; a missing id or wrong type makes the lookup throw
    // with the field name in the message.
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn1, "method 'Btn1'");
    btn1View = view;
    // Debouncing collapses a quick double tap into a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Btn1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn2, "method 'Btn2'");
    btn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Btn2(p0);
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
    // Copied to a local so the field can be cleared first while the dialog's fields are still
    // nulled afterwards.
    PackageConditionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img1 = null;
    target.img2 = null;

    btn1View.setOnClickListener(null);
    btn1View = null;
    btn2View.setOnClickListener(null);
    btn2View = null;
    closeView.setOnClickListener(null);
    closeView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
