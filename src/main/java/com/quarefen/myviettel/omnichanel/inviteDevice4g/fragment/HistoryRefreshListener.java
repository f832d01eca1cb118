/*
 * Connects a swipe-to-refresh gesture on the history fragment to its refresh handler. The same
 * object also serves as a callback whose Boolean result tells the fragment to stop the refresh
 * indicator.
 */
package com.quarefen.myviettel.omnichanel.inviteDevice4g.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;

public final class HistoryRefreshListener implements CallBackListener, SwipeRefreshLayout.OnRefreshListener {
    public final HistoryInviteFragment fragment;

    public HistoryRefreshListener(HistoryInviteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        HistoryInviteFragment.handleRefresh(fragment);
    }

    @Override
    public void onResultListener(Object data) {
        fragment.stopRefreshing((Boolean) data);
    }
}
