/*
 * Routes clicks on the e-voucher detail screen to static handlers of MVEVoucherDetailFragment,
 * holding the fragment and an action code chosen at construction.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherdetail;

import android.view.View;

public final class EVoucherDetailClickListener implements View.OnClickListener {
    public final int action;
    public final MVEVoucherDetailFragment fragment;

    public EVoucherDetailClickListener(MVEVoucherDetailFragment mvevoucherDetailFragment, int action) {
        this.action = action;
        this.fragment = mvevoucherDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 goes to onPrimaryClick; any other value, including negatives, goes to
        // onSecondaryClick.
        switch (this.action) {
            case 0:
                MVEVoucherDetailFragment.onPrimaryClick(this.fragment, view);
                return;
            default:
                MVEVoucherDetailFragment.onSecondaryClick(this.fragment, view);
                return;
        }
    }
}
