/*
 * Adapts one HistoryReportFragment to three callback interfaces, so a single object can be
 * registered with the complaint list adapter, the swipe-to-refresh layout and the load-more
 * recycler view. Each callback hands the held fragment and its own arguments straight to a static
 * method on HistoryReportFragment.
 */
package com.quarefen.myviettel.errorReport.errHistory;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarefen.myviettel.model.Complaint;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkservice.ComplaintAdapter;
import com.malinskiy.superrecyclerview.OnMoreListener;

// Forwards list, refresh and load-more callbacks to HistoryReportFragment
final public class HistoryReportFragmentListener implements ComplaintAdapter.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener, OnMoreListener {

    public final HistoryReportFragment mAdapter;

    public HistoryReportFragmentListener(HistoryReportFragment fragment) {
        mAdapter = fragment;
    }


    @Override
    public void onItemComplaintClicked(Complaint id) {
        HistoryReportFragment.onComplaintClicked(mAdapter, id);
    }

    @Override
    public void onRefresh() {
        HistoryReportFragment.onRefreshRequested(mAdapter);
    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // The three counts from the load-more callback are passed through unchanged and in the
        // same order.
        HistoryReportFragment.onLoadMoreScrolled(mAdapter, overallItemsCount,
                itemsBeforeMore, maxLastVisiblePosition);
    }


}
