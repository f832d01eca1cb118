/*
 * Routes two list gestures to the FilmByCategory fragment it holds: pulling to refresh calls
 * performRefresh, and a request for more items at the list end calls getPhim with the "load more"
 * tag.
 */
package com.quarefen.myviettel.myclip.video_by_category;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.malinskiy.superrecyclerview.OnMoreListener;

public final class FilmByCategoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener, OnMoreListener {
    public final FilmByCategory fragment;

    public FilmByCategoryRefreshListener(FilmByCategory videoByCategory) {
        this.fragment = videoByCategory;
    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        this.fragment.getPhim("load more");
    }

    @Override
    public void onRefresh() {
        this.fragment.performRefresh();
    }
}
