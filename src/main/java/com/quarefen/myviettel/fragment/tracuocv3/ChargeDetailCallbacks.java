/*
 * Adapter that lets one object serve as a button callback, a date filter listener and a swipe
 * refresh listener, passing each event to a GemChargeDetailFragment. A click index goes to
 * onLimitDialogResult, a chosen range to applyDateRange and a pull-to-refresh to
 * performRefresh(true).
 */
package com.quarefen.myviettel.fragment.tracuocv3;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.sellania.myviettelV2.dialog.DialogBottomSheetDateFilter;

// Forwards button, date filter and refresh callbacks to GemChargeDetailFragment.
public final class ChargeDetailCallbacks implements InterfaceContract.Button, DialogBottomSheetDateFilter.ChooseDateFilterListener, SwipeRefreshLayout.OnRefreshListener {

    public final GemChargeDetailFragment fragment;
    /**
     * Read only by onChooseDate.
     */
    public final int kind;

    public ChargeDetailCallbacks(GemChargeDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChooseDate(String startDate, String endDate) {
        if (kind == 1) {
            this.fragment.applyDateRange(startDate, endDate);
        } else {
            this.fragment.applyDateRange(startDate, endDate);
        }
    }

    @Override
    public void onClick(int which) {
        this.fragment.onLimitDialogResult(which);
    }

    @Override
    public void onRefresh() {
        this.fragment.performRefresh(true);
    }
}
