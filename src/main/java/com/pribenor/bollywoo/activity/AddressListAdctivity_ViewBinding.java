/*
 * Binds three views of the address list screen to fields of AddressListAdctivity and clears them
 * again through the Unbinder contract. The one-argument constructor searches the activity's window
 * decor view, and the two-argument constructor looks up each view by id. A missing view or a view
 * of the wrong type fails the lookup at once. unbind nulls the fields and may be called only once
 * per binding.
 */
package com.pribenor.bollywoo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribenor.bollywoo.R;

public class AddressListAdctivity_ViewBinding implements Unbinder {
  private AddressListAdctivity target;

  @UiThread
  public AddressListAdctivity_ViewBinding(AddressListAdctivity target) {
    // Uses the whole window as the lookup root, so this form works only after setContentView has
    // inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressListAdctivity_ViewBinding(AddressListAdctivity target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is absent or the view is not the requested
    // class, so the binding fails at construction rather than leaving a null field.
    target._mainview = Utils.findRequiredViewAsType(source, R.id._mainview, "field '_mainview'", LinearLayout.class);
    target._messageview = Utils.findRequiredViewAsType(source, R.id._messageview, "field '_messageview'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListAdctivity target = this.target;
    // A second unbind call lands here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._mainview = null;
    target._messageview = null;
    target.recyclerView = null;
  }
}
