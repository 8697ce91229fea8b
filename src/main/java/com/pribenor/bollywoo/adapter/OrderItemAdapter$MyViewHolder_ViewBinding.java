/*
 * Connects the views of one order item row to the fields and click methods of
 * OrderItemAdapter.MyViewHolder. The constructor looks up each view by id in the row, stores the
 * typed views in the holder's fields and, for six views, installs a listener that passes the click
 * on to the matching holder method. The six clickable views are kept here so that unbind can later
 * remove their listeners. unbind may run only once; after it, the holder's view fields are null.
 */
package com.pribenor.bollywoo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribenor.bollywoo.R;

/**
 * Holds the holder and the six clicked views from the constructor until unbind. A null target
 * marks the bindings as cleared.
 */
public class OrderItemAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private OrderItemAdapter.MyViewHolder target;

  private View nameView;

  private View skuView;

  private View checkView;

  private View selectView;

  private View backView;

  private View nextView;

  @UiThread
  public OrderItemAdapter$MyViewHolder_ViewBinding(final OrderItemAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this description if the row has no
    // view with this id. castView then checks that it is a TextView, so _name is both a field and
    // a click source.
    view = Utils.findRequiredView(source, R.id._name, "field '_name' and method 'NAME'");
    target._name = Utils.castView(view, R.id._name, "field '_name'", TextView.class);
    nameView = view;
    // The debouncing listener ignores clicks until a runnable it posts on the view has run, so a
    // quick double tap calls NAME only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.NAME(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id._sku, "field '_sku' and method 'SKU'");
    target._sku = Utils.castView(view, R.id._sku, "field '_sku'", TextView.class);
    skuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SKU(p0);
      }
    });
    // These views have no click method, so each is looked up and type-checked in one call and none
    // is kept here; unbind only sets them to null.
    target._qty = Utils.findRequiredViewAsType(source, R.id._qty, "field '_qty'", TextView.class);
    target._price = Utils.findRequiredViewAsType(source, R.id._price, "field '_price'", TextView.class);
    target.quantityview = Utils.findRequiredViewAsType(source, R.id.quantityview, "field 'quantityview'", LinearLayout.class);
    target.sizeview = Utils.findRequiredViewAsType(source, R.id.sizeview, "field 'sizeview'", LinearLayout.class);
    target.extra_small_sizeTv = Utils.findRequiredViewAsType(source, R.id.extra_small_textView, "field 'extra_small_sizeTv'", TextView.class);
    target.small_sizeTv = Utils.findRequiredViewAsType(source, R.id.small_size_textView, "field 'small_sizeTv'", TextView.class);
    target.medium_sizeTv = Utils.findRequiredViewAsType(source, R.id.medium_size_textView, "field 'medium_sizeTv'", TextView.class);
    target.smallmedium_sizeTV = Utils.findRequiredViewAsType(source, R.id.smallmedium_size_textView, "field 'smallmedium_sizeTV'", TextView.class);
    target.large_sizeTv = Utils.findRequiredViewAsType(source, R.id.large_size_textView, "field 'large_sizeTv'", TextView.class);
    target.extra_large_sizeTv = Utils.findRequiredViewAsType(source, R.id.extra_large_textView, "field 'extra_large_sizeTv'", TextView.class);
    target.extra_extra_large_sizeTv = Utils.findRequiredViewAsType(source, R.id.extra_extra_large_textView, "field 'extra_extra_large_sizeTv'", TextView.class);
    target.enableview = Utils.findRequiredViewAsType(source, R.id.enableview, "field 'enableview'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id._check, "field '_check' and method 'CHECK'");
    target._check = Utils.castView(view, R.id._check, "field '_check'", ImageView.class);
    checkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.CHECK(p0);
      }
    });
    // linearLayout4, _prevbtn and _nextbtn have no holder field: only their listeners are bound,
    // and each view is kept here so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.linearLayout4, "method 'SELECT'");
    selectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SELECT(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id._prevbtn, "method 'Back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id._nextbtn, "method 'Next'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Next(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderItemAdapter.MyViewHolder target = this.target;
    // A second call fails here instead of touching views that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._name = null;
    target._sku = null;
    target._qty = null;
    target._price = null;
    target.quantityview = null;
    target.sizeview = null;
    target.extra_small_sizeTv = null;
    target.small_sizeTv = null;
    target.medium_sizeTv = null;
    target.smallmedium_sizeTV = null;
    target.large_sizeTv = null;
    target.extra_large_sizeTv = null;
    target.extra_extra_large_sizeTv = null;
    target.enableview = null;
    target._check = null;

    // Removing each listener detaches the anonymous listener, which holds the target holder, from
    // its view.
    nameView.setOnClickListener(null);
    nameView = null;
    skuView.setOnClickListener(null);
    skuView = null;
    checkView.setOnClickListener(null);
    checkView = null;
    selectView.setOnClickListener(null);
    selectView = null;
    backView.setOnClickListener(null);
    backView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
