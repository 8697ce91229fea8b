/*
 * Connects a ProductAccessoriesAdapter.MyViewHolder to the views of an inflated row. The
 * constructor looks up five child views by id and stores each one in the holder's matching field.
 * unbind later sets those fields back to null. unbind works once per instance, because it drops
 * its target reference and throws on any later call.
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

public class ProductAccessoriesAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ProductAccessoriesAdapter.MyViewHolder target;

  @UiThread
  public ProductAccessoriesAdapter$MyViewHolder_ViewBinding(ProductAccessoriesAdapter.MyViewHolder target,
      View source) {
    // Keeping target lets unbind reach the same holder later, and a non-null value marks the
    // bindings as still live.
    this.target = target;

    // findRequiredViewAsType throws when source has no view with this id or the view is not of the
    // given class; the quoted field name appears in that error message.
    target.product_smalladIv = Utils.findRequiredViewAsType(source, R.id.product_smallad_imageView, "field 'product_smalladIv'", SingleShotImageView.class);
    target.row_view = Utils.findRequiredViewAsType(source, R.id.row_view, "field 'row_view'", RelativeLayout.class);
    target.product_descTv = Utils.findRequiredViewAsType(source, R.id.product_desc_textView, "field 'product_descTv'", TextView.class);
    target.product_descTv2 = Utils.findRequiredViewAsType(source, R.id.product_desc_textView2, "field 'product_descTv2'", TextView.class);
    target.product_priceTv = Utils.findRequiredViewAsType(source, R.id.product_price_textView, "field 'product_priceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local before nulling the field lets the clearing below go ahead, while
    // any second call sees null and fails.
    ProductAccessoriesAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.product_smalladIv = null;
    target.row_view = null;
    target.product_descTv = null;
    target.product_descTv2 = null;
    target.product_priceTv = null;
  }
}
