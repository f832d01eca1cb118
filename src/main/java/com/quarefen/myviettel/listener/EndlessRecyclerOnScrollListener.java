package com.quarefen.myviettel.listener;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onLoadMore with the next page number when the user scrolls within visibleThreshold items
 * of the end of the list.
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    public static final String TAG = "EndlessRecyclerOnScrollListener";
    int firstVisibleItem, visibleItemCount, totalItemCount;
    private int previousTotal = 0; // The total number of items in the dataset after the last load

    private boolean loading = true; // True if we are still waiting for the last set of data to load.
    private int visibleThreshold = 5; // The minimum amount of items to have below your current scroll position before loading more.
    /**
     * Starts at 1, so the first onLoadMore call receives 2.
     */
    private int current_page = 1;

    private LinearLayoutManager mLinearLayoutManager;

    public EndlessRecyclerOnScrollListener(LinearLayoutManager linearLayoutManager) {
        this.mLinearLayoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = mLinearLayoutManager.getItemCount();
        firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();

        // A load counts as finished only once the item count grows past previousTotal. A page that
        // adds nothing leaves loading true, and no further pages are requested.
        if (loading) {
            if (totalItemCount > previousTotal) {
                loading = false;
                previousTotal = totalItemCount;
            }
        }
        // Example: 20 items, 8 on screen, first visible at 7. Since 20 - 8 = 12 <= 7 + 5, page 2
        // is requested.
        if (!loading && (totalItemCount - visibleItemCount)
                <= (firstVisibleItem + visibleThreshold)) {
            current_page++;
            onLoadMore(current_page);
            loading = true;
        }
    }

    /**
     * Call this when the list is cleared. Otherwise previousTotal stays above the new count and
     * loading never ends.
     */
    public void setDefaultValue() {
        loading = true;
        current_page = 1;
        previousTotal = 0;
        visibleThreshold = 5;
    }

    public abstract void onLoadMore(int current_page);

}
