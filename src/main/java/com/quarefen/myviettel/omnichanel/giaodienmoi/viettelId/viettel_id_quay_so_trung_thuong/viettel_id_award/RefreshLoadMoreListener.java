/*
 * Bridges two callback interfaces to a VtIdAwardFragment. A load-more request from the adapter
 * goes to the fragment's static handleLoadMore, and a swipe-to-refresh gesture goes to
 * handleRefresh.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.viettel_id_award;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class RefreshLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * The fragment whose paging and refresh logic receives both callbacks.
     */
    public final VtIdAwardFragment fragment;

    public RefreshLoadMoreListener(VtIdAwardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        VtIdAwardFragment.handleLoadMore(fragment);
    }

    @Override
    public void onRefresh() {
        VtIdAwardFragment.handleRefresh(fragment);
    }
}
