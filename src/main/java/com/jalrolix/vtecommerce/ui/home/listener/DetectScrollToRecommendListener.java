/*
 * Turns RecyclerView scroll events into a callback with the first visible adapter position;
 * subclasses implement onPastVisiblePosition, and the constructor takes the LinearLayoutManager of
 * the list being watched.
 */
package com.jalrolix.vtecommerce.ui.home.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DetectScrollToRecommendListener extends RecyclerView.OnScrollListener {
    RecyclerView.LayoutManager mLayoutManager;

    public DetectScrollToRecommendListener(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Fires on every scroll step, so the same position can be reported many times in a row.
        this.onPastVisiblePosition(((LinearLayoutManager) mLayoutManager).findFirstVisibleItemPosition());
    }

    public abstract void onPastVisiblePosition(int pastVisiblePosition);
}
