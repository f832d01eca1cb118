/*
 * Routes a click on a month row's arrow or month label back to the row holder, along with the row
 * position captured when the listener was created.
 */
package com.quarefen.myviettel.viettelpay.recenttransactions.adapter;

import android.view.View;

public final class HolderClickListener implements View.OnClickListener {
    private final int action;
    private final RecentTransactionsAdapter.Holder holder;
    private final int position;

    public HolderClickListener(RecentTransactionsAdapter.Holder holder, int i, int i2) {
        this.action = i2;
        this.holder = holder;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 is the arrow image, and every other value falls through to the month-label
        // handler.
        switch (this.action) {
            case 0:
                holder.handleImageClick(position, view);
                return;
            default:
                holder.handleMonthClick(position, view);
                return;
        }
    }
}
