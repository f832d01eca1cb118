/*
 * Serves the order list fragment as both a dialog button callback and a swipe-refresh callback.
 * For dialog clicks, the index given at construction picks the handler: 0 goes to
 * onDeletedDialogDismiss and anything else to onOrderDeletedDismiss. A refresh ignores the index
 * and always reloads the order detail.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.orderlist;

import android.app.Dialog;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtevo.UIDialogImageCustom;

public final class PrepaidOrderDialogListener implements UIDialogImageCustom.UIDialogCustomListener, UIDialogImageCustom.UIDialogCustomListenerDismis, SwipeRefreshLayout.OnRefreshListener {
    public final int index;
    public final PrepaidOrderListFragment fragment;

    public PrepaidOrderDialogListener(PrepaidOrderListFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onClick(Dialog dialog) {
        switch (this.index) {
            case 0:
                this.fragment.onDeletedDialogDismiss(dialog);
                return;
            default:
                this.fragment.onOrderDeletedDismiss(dialog);
        }
    }

    @Override
    public void onRefresh() {
        // Same action for every instance, whatever index it was built with.
        this.fragment.reloadOrderDetail();
    }
}
