/*
 * Binds the four view fields of a MoreProductAdapter row holder to the views in the row layout,
 * looking each one up by id, and clears them again on unbind. The constructor fills the fields and
 * unbind empties them. Unbind can succeed only once for each binding object.
 */
package com.pribenor.bollywoo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribenor.bollywoo.R;

public class MoreProductAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MoreProductAdapter.MyViewHolder target;

  @UiThread
  public MoreProductAdapter$MyViewHolder_ViewBinding(MoreProductAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is of another
    // type, so the row layout must contain all four ids.
    target.product_bigadIv = Utils.findRequiredViewAsType(source, R.id.product_bigad_imageView, "field 'product_bigadIv'", ImageView.class);
    target.row_view = Utils.findRequiredViewAsType(source, R.id.row_view, "field 'row_view'", CardView.class);
    target.product_nameTv = Utils.findRequiredViewAsType(source, R.id.product_name_textView, "field 'product_nameTv'", TextView.class);
    target.product_priceTv = Utils.findRequiredViewAsType(source, R.id.product_price_textView, "field 'product_priceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreProductAdapter.MyViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so that any repeat call hits the check above.
    this.target = null;

    target.product_bigadIv = null;
    target.row_view = null;
    target.product_nameTv = null;
    target.product_priceTv = null;
  }
}
