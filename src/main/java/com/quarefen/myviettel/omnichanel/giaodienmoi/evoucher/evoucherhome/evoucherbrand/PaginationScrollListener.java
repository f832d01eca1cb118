/*
 * Asks for the next page of a grid once the user scrolls to its end. Subclasses report their
 * loading and last-page state and supply loadMoreItems. onScrolled checks both flags before
 * comparing the visible window with the item count.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherhome.evoucherbrand;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {
    private GridLayoutManager mGridLayoutManager;

    public PaginationScrollListener(GridLayoutManager mGridLayoutManager) {
        this.mGridLayoutManager = mGridLayoutManager;
    }

    public abstract boolean isLastPage();

    public abstract boolean isLoading();

    public abstract void loadMoreItems();

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int visibleItemCount = mGridLayoutManager.getChildCount();
        int totalItemCount = mGridLayoutManager.getItemCount();
        int firstVisibleItemPosition = mGridLayoutManager.findFirstVisibleItemPosition();

        if (!isLoading() && !isLastPage()) {
            // For example, 6 visible children from position 14 in 20 items gives 6+14=20 >= 20, so
            // it loads. A first position of -1, as in an empty grid, is skipped. This check runs
            // on every scroll event, so isLoading must become true during loadMoreItems to avoid
            // repeat requests.
            if (firstVisibleItemPosition >= 0
                    && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                loadMoreItems();
            }
        }
    }
}
