/*
 * Callback reporting an OK click with position, size id and chart name.
 */
package com.pribenor.bollywoo.models;

public interface SizeChartCloseEvent{
    public void OnOKClick(int position,String sizeid,String sizechartname);
}
