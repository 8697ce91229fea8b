/*
 * Size chart callbacks: previous, next, and OK with the chosen size.
 */
package com.pribenor.bollywoo.models;

public interface SizeChartEventClick {
    public void OnPreviousClick(int position);
    public void OnNextClick(int position);
    public void OnOKClick(int position,String sizeid,String sizechartname);
}
