/*
 * Turns plain view clicks on the hybrid top-up screen into fragment calls, with caseIndex, fixed
 * per instance, choosing which handler runs.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.hybrid;

import android.view.View;

public final class TopupHybridViewClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final TopupHybridFragment fragment;

    public TopupHybridViewClickListener( TopupHybridFragment fragment, int index) {
        this.caseIndex = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Indexes 1 and 4 both run onSuccessDialogCloseClicked. Any index outside 0 to 7,
        // negatives included, falls to onClearAmountClicked.
        switch (caseIndex) {
            case 0:
                fragment.onValidatePaymentClicked(view);
                return;
            case 1:
                fragment.onSuccessDialogCloseClicked(view);
                return;
            case 2:
                fragment.onPayButtonClicked(view);
                return;
            case 3:
                fragment.onSuccessDialogFinished(view);
                return;
            case 4:
                fragment.onSuccessDialogCloseClicked(view);
                return;
            case 5:
                fragment.onPaymentHistoryClicked(view);
                return;
            case 6:
                fragment.onTransactionHistoryClicked(view);
                return;
            case 7:
                fragment.onRecentTransactionsClicked(view);
                return;
            default:
                fragment.onClearAmountClicked(view);
        }
    }
}
