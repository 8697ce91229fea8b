/*
 * Callbacks for product clicks: previous, next, and a size chosen by position.
 */
package com.pribenor.bollywoo.models;

public interface ProductEventClick {
    public void OnPreviousClick(int position);
    public void OnNextClick(int position);
    public void OnSizeClick(int position,String sizeid);
}
