/*
 * Adapts the three UI callbacks the complaint list needs (item taps from the adapter,
 * pull-to-refresh from the swipe layout and load-more from the recycler) into the fragment's
 * static handler methods. It keeps no state beyond the fragment it forwards to, so the fragment
 * can create a separate instance for each registration.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.historycomplaint;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarefen.myviettel.model.Complaint;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkservice.ComplaintAdapter;
import com.malinskiy.superrecyclerview.OnMoreListener;

public final class ComplaintListener implements ComplaintAdapter.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener, OnMoreListener {

    public final MVHistoryComplaintFragment fragment;

    public ComplaintListener(MVHistoryComplaintFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemComplaintClicked(Complaint complaint) {
        MVHistoryComplaintFragment.handleItemClicked(fragment, complaint);
    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        MVHistoryComplaintFragment.handleMoreAsked(fragment, overallItemsCount, itemsBeforeMore, maxLastVisiblePosition);
    }

    @Override
    public void onRefresh() {
        MVHistoryComplaintFragment.handleRefresh(fragment);
    }
}
