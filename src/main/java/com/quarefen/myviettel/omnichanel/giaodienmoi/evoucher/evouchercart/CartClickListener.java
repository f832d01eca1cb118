/*
 * Routes a click to one of two static handlers on MVEVoucherCartFragment, chosen by the action
 * code fixed at construction, so one listener class can serve two different buttons.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evouchercart;

import android.view.View;

public final class CartClickListener implements View.OnClickListener {
    public final MVEVoucherCartFragment fragment;
    /**
     * Selector read in onClick: 0 picks handlePrimaryClick, any other value picks
     * handleSecondaryClick.
     */
    public final int action;

    public CartClickListener(MVEVoucherCartFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 goes to the primary handler, any other value to the secondary one
        switch (action) {
            case 0:
                MVEVoucherCartFragment.handlePrimaryClick(fragment, view);
                return;
            default:
                MVEVoucherCartFragment.handleSecondaryClick(fragment, view);
                return;
        }
    }
}
