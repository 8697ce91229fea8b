/*
 * Watches a RecyclerView laid out by a StaggeredGridLayoutManager and reports two things to the
 * subclass on every scroll event: whether the first two positions are both fully visible, and when
 * the visible window reaches the end of the data so the next page should be fetched. Each event
 * reads the child count, the item count and the first visible position of span 0 from the manager.
 * Paging is gated by the public loading flag. This class clears the flag before calling onLoadMore
 * and never sets it back, so the subclass must set it to true again to allow another page.
 */
package com.pribenor.bollywoo.utils;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;

public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    public static String TAG = EndlessRecyclerOnScrollListener.class.getSimpleName();

    int visibleItemCount, totalItemCount, firstVisibleItem;

    private StaggeredGridLayoutManager mLayoutManager;

    public boolean loading = true;
    private int visibleThreshold = 1;
    private int current_page = 1;

    public EndlessRecyclerOnScrollListener(StaggeredGridLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        visibleItemCount = mLayoutManager.getChildCount();
        totalItemCount = mLayoutManager.getItemCount();
        int[] firstVisibleItems = mLayoutManager.findFirstVisibleItemPositions(null);

        boolean enable = false;
        // enable stays false when the view is null or has no children yet.
        if (recyclerView != null && recyclerView.getChildCount() > 0) {
            int[] firstCompletelyVisibleItems = mLayoutManager.findFirstCompletelyVisibleItemPositions(null);
            // Reads spans 0 and 1, so the manager needs at least two spans; true only when
            // position 0 tops the first span and position 1 tops the second.
            if (firstCompletelyVisibleItems[0] == 0 && firstCompletelyVisibleItems[1] == 1) {
                enable = true;
            } else {
                enable = false;
            }
        }
        onFirstVisibleItem(enable);
        if (firstVisibleItems != null && firstVisibleItems.length > 0) {
            // The first visible position of span 0.
            firstVisibleItem = firstVisibleItems[0];
        }
        // Example: 6 children on screen, first visible 14, 20 items gives 6 + 14 = 20 >= 20, so
        // one request is made; current_page starts at 1, so the first call passes 2.
        if (loading && (visibleItemCount + firstVisibleItem) >= totalItemCount) {
            loading = false;
            current_page++;
            Log.d("tag", "LOAD NEXT ITEM.." + current_page);
            onLoadMore(current_page);
        }
    }

    public abstract void onLoadMore(int current_page);
    public abstract void onFirstVisibleItem(boolean visible);
}
