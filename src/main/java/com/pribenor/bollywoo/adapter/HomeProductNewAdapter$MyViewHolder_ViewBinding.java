/*
 * Looks up the image, container, name and price views of a product tile by id and stores them in
 * the holder's fields, and clears those fields on unbind. The holder resizes row_view right after
 * this constructor, so the lookups must succeed first. unbind may be called once: it nulls target,
 * and a second call throws.
 */
package com.pribenor.bollywoo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribenor.bollywoo.R;
import com.pribenor.bollywoo.utils.SingleShotImageView;

public class HomeProductNewAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HomeProductNewAdapter.MyViewHolder target;

  @UiThread
  public HomeProductNewAdapter$MyViewHolder_ViewBinding(HomeProductNewAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is absent from source or
    // the view is not the requested class.
    target.product_smalladIv = Utils.findRequiredViewAsType(source, R.id.product_smallad_imageView, "field 'product_smalladIv'", SingleShotImageView.class);
    target.row_view = Utils.findRequiredViewAsType(source, R.id.row_view, "field 'row_view'", LinearLayout.class);
    target.product_descTv = Utils.findRequiredViewAsType(source, R.id.product_desc_textView, "field 'product_descTv'", TextView.class);
    target.product_priceTv = Utils.findRequiredViewAsType(source, R.id.product_price_textView, "field 'product_priceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeProductNewAdapter.MyViewHolder target = this.target;
    // target is null only after an earlier unbind, so a repeated unbind is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.product_smalladIv = null;
    target.row_view = null;
    target.product_descTv = null;
    target.product_priceTv = null;
  }
}
