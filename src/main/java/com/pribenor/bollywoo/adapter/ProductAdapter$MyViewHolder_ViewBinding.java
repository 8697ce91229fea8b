/*
 * Connects a ProductAdapter.MyViewHolder to the views of an inflated row. The constructor looks up
 * seven child views by id, among them the match label and the second price view, and stores each
 * one in the holder's matching field. unbind later sets all of them back to null. It drops its
 * target reference first, so only the first call succeeds and later calls throw.
 */
package com.pribenor.bollywoo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribenor.bollywoo.R;
import com.pribenor.bollywoo.utils.SingleShotImageView;

public class ProductAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ProductAdapter.MyViewHolder target;

  @UiThread
  public ProductAdapter$MyViewHolder_ViewBinding(ProductAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the inflated layout lacks the id or the view has another type, so
    // every layout that ProductAdapter inflates for this holder must carry all seven ids.
    target.product_smalladIv = Utils.findRequiredViewAsType(source, R.id.product_smallad_imageView, "field 'product_smalladIv'", SingleShotImageView.class);
    target.row_view = Utils.findRequiredViewAsType(source, R.id.row_view, "field 'row_view'", RelativeLayout.class);
    target.matchText = Utils.findRequiredViewAsType(source, R.id.matchText, "field 'matchText'", TextView.class);
    target.product_descTv = Utils.findRequiredViewAsType(source, R.id.product_desc_textView, "field 'product_descTv'", TextView.class);
    target.product_descTv2 = Utils.findRequiredViewAsType(source, R.id.product_desc_textView2, "field 'product_descTv2'", TextView.class);
    target.product_priceTv = Utils.findRequiredViewAsType(source, R.id.product_price_textView, "field 'product_priceTv'", TextView.class);
    target.product_priceTv2 = Utils.findRequiredViewAsType(source, R.id.product_price2_textView, "field 'product_priceTv2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductAdapter.MyViewHolder target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.product_smalladIv = null;
    target.row_view = null;
    target.matchText = null;
    target.product_descTv = null;
    target.product_descTv2 = null;
    target.product_priceTv = null;
    target.product_priceTv2 = null;
  }
}
