/*
 * Connects OrderReturnItemResionDialog to its layout. The constructor fills the dialog's img and
 * qty fields and gives eleven buttons listeners that forward to the dialog's methods, keeping each
 * button in a field. unbind reverses both: it nulls the dialog's fields and detaches every
 * listener. Every lookup is required, so a layout that lacks one of these ids, or holds a view of
 * another type, fails when the binding is built rather than on the first click.
 */
package com.pribenor.bollywoo.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribenor.bollywoo.R;

/**
 * Binds the nine reason rings and the quantity field, and routes btn1 to btn9 to Btn1 to Btn9,
 * close to Close and ok to Ok.
 */
public class OrderReturnItemResionDialog_ViewBinding implements Unbinder {
  private OrderReturnItemResionDialog target;

  /**
   * The button views are kept only so unbind can remove their listeners; the dialog has no fields
   * for them.
   */
  private View btn1View;
  private View btn2View;
  private View btn3View;
  private View btn4View;
  private View btn5View;
  private View btn6View;
  private View btn7View;
  private View btn8View;
  private View btn9View;
  private View closeView;
  private View okView;

  @UiThread
  public OrderReturnItemResionDialog_ViewBinding(OrderReturnItemResionDialog target) {
    // Uses the decor view, so this needs the dialog's content view to be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderReturnItemResionDialog_ViewBinding(final OrderReturnItemResionDialog target, View source) {
    this.target = target;

    // One local serves every button lookup, and it is copied into its matching field before the
    // next lookup overwrites it.
    View view;
    // findRequiredViewAsType fails with the given field name in its message if the id is absent or
    // the view is of another class.
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    target.img5 = Utils.findRequiredViewAsType(source, R.id.img5, "field 'img5'", ImageView.class);
    target.img6 = Utils.findRequiredViewAsType(source, R.id.img6, "field 'img6'", ImageView.class);
    target.img7 = Utils.findRequiredViewAsType(source, R.id.img7, "field 'img7'", ImageView.class);
    target.img8 = Utils.findRequiredViewAsType(source, R.id.img8, "field 'img8'", ImageView.class);
    target.img9 = Utils.findRequiredViewAsType(source, R.id.img9, "field 'img9'", ImageView.class);
    // The quantity field is bound with the rings, before any listener is set, so every field is in
    // place before a click can reach the dialog.
    target.qty = Utils.findRequiredViewAsType(source, R.id.qty, "field 'qty'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn1, "method 'Btn1'");
    btn1View = view;
    // The debounce is shared by all these listeners. After one click, further clicks are ignored
    // until the main thread runs its next posted task, so a quick double tap calls the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, passed on unchanged.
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
    view = Utils.findRequiredView(source, R.id.btn3, "method 'Btn3'");
    btn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Btn3(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn4, "method 'Btn4'");
    btn4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Btn4(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn5, "method 'Btn5'");
    btn5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Btn5(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn6, "method 'Btn6'");
    btn6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Btn6(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn7, "method 'Btn7'");
    btn7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Btn7(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn8, "method 'Btn8'");
    btn8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Btn8(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn9, "method 'Btn9'");
    btn9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Btn9(p0);
      }
    });
    // close and ok are bound the same way as the reasons; they differ only in the dialog method
    // they call.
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
    OrderReturnItemResionDialog target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the dialog's img and qty fields are null, so any handler that still touches
    // them would fail.
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;
    target.img5 = null;
    target.img6 = null;
    target.img7 = null;
    target.img8 = null;
    target.img9 = null;
    target.qty = null;

    // Each listener is detached before its view is dropped, so the views no longer reach the
    // dialog through these listeners.
    btn1View.setOnClickListener(null);
    btn1View = null;
    btn2View.setOnClickListener(null);
    btn2View = null;
    btn3View.setOnClickListener(null);
    btn3View = null;
    btn4View.setOnClickListener(null);
    btn4View = null;
    btn5View.setOnClickListener(null);
    btn5View = null;
    btn6View.setOnClickListener(null);
    btn6View = null;
    btn7View.setOnClickListener(null);
    btn7View = null;
    btn8View.setOnClickListener(null);
    btn8View = null;
    btn9View.setOnClickListener(null);
    btn9View = null;
    closeView.setOnClickListener(null);
    closeView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
