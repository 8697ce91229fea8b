/*
 * Wires FilterDialogForMovies to its layout through ButterKnife. The constructor looks up the
 * required list and close button in the given view tree and routes close clicks to closeBtn, and
 * unbind undoes both.
 */
package com.pribenor.bollywoo.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribenor.bollywoo.R;

public class FilterDialogForMovies_ViewBinding implements Unbinder {
  private FilterDialogForMovies target;

  private View closeBtnView;

  @UiThread
  public FilterDialogForMovies_ViewBinding(FilterDialogForMovies target) {
    // Searches the dialog's whole window decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterDialogForMovies_ViewBinding(final FilterDialogForMovies target, View source) {
    this.target = target;

    View view;
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.closeBtn, "method 'closeBtn'");
    closeBtnView = view;
    // The debouncing listener collapses rapid repeat taps into one closeBtn call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeBtn(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterDialogForMovies target = this.target;
    // A second unbind fails here instead of touching the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;

    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
  }
}
