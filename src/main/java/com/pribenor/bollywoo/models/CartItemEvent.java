/*
 * Callbacks from cart items: removal and updates report recalculated subtotal, total, tax,
 * shipping and discount; updates also carry a discount array.
 */
package com.pribenor.bollywoo.models;

import org.json.JSONArray;

public interface CartItemEvent {
    public void OnRemoveItem(int position,double subtotal, double total, double tax, double shipping,double discount1);
    public void OnAddFavorite(int position);
    public void OnUpdateItem(double subtotal, double total, double tax, double shipping, double discount,JSONArray discountvalue);
    public void OnOutOfStock(boolean isoutofStock);
}
