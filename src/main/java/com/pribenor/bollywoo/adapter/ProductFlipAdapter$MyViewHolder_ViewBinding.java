/*
 * Binds the ten view fields of ProductFlipAdapter.MyViewHolder to views found by id inside one
 * inflated row, and clears them again. The constructor does every lookup at once. unbind releases
 * the views and can run only once per binding, because it drops the stored holder before nulling
 * its fields.
 */
package com.pribenor.bollywoo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribenor.bollywoo.R;
import com.pribenor.bollywoo.utils.SingleShotImageView;
import com.pribenor.bollywoo.utils.TopAlignedImageView;

public class ProductFlipAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private ProductFlipAdapter.MyViewHolder target;

  @UiThread
  public ProductFlipAdapter$MyViewHolder_ViewBinding(ProductFlipAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row has no view with that id, or if the view is not of the given
    // class, so the layout must contain all ten ids. The quoted text names the field in that
    // error.
    target.product_smalladIv = Utils.findRequiredViewAsType(source, R.id.product_smallad_imageView, "field 'product_smalladIv'", SingleShotImageView.class);
    target.row_view = Utils.findRequiredViewAsType(source, R.id.row_view, "field 'row_view'", FrameLayout.class);
    target.product_descTv = Utils.findRequiredViewAsType(source, R.id.product_desc_textView, "field 'product_descTv'", TextView.class);
    target.product_descTv2 = Utils.findRequiredViewAsType(source, R.id.product_desc_textView2, "field 'product_descTv2'", TextView.class);
    target.product_descTv3 = Utils.findRequiredViewAsType(source, R.id.product_desc_textView3, "field 'product_descTv3'", TextView.class);
    target.tempproduct_priceTv = Utils.findRequiredViewAsType(source, R.id.tempproduct_price_textView, "field 'tempproduct_priceTv'", TextView.class);
    target.product_priceTv = Utils.findRequiredViewAsType(source, R.id.product_price_textView, "field 'product_priceTv'", TextView.class);
    // The two card faces are read as plain View, so any view type is accepted for them.
    target.mCardFrontLayout = Utils.findRequiredView(source, R.id.card_front, "field 'mCardFrontLayout'");
    target.mCardBackLayout = Utils.findRequiredView(source, R.id.card_back, "field 'mCardBackLayout'");
    target.image_front = Utils.findRequiredViewAsType(source, R.id.image_front, "field 'image_front'", TopAlignedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductFlipAdapter.MyViewHolder target = this.target;
    // A second call finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.product_smalladIv = null;
    target.row_view = null;
    target.product_descTv = null;
    target.product_descTv2 = null;
    target.product_descTv3 = null;
    target.tempproduct_priceTv = null;
    target.product_priceTv = null;
    target.mCardFrontLayout = null;
    target.mCardBackLayout = null;
    target.image_front = null;
  }
}
