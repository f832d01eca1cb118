/*
 * Forwards list events to a ListOrderFragment. A row action opens the order at that position, and
 * a swipe refresh asks for the orders again. Both go through the fragment's static helpers.
 */
package com.quarefen.myviettel.fix_line_2019.list_order;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarefen.myviettel.fix_line_2019.list_order.adapter.ListOrderFixLineAdapter;

public final class ListOrderActionListener implements SwipeRefreshLayout.OnRefreshListener, ListOrderFixLineAdapter.CancelOrder{
    public final ListOrderFragment fragment;

    public ListOrderActionListener(ListOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void cancelOrder(int position) {
        ListOrderFragment.openOrderDetail(fragment, position);
    }

    @Override
    public void onRefresh() {
        ListOrderFragment.refreshOrders(fragment);
    }
}
