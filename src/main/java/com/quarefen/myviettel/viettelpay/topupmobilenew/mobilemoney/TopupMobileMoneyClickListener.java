/*
 * Maps one integer action code, fixed when the listener is built, to a single fragment call, so
 * one listener class can serve many clickable views. Codes 0, 1, 4, 5, 6 and 7 each pass the
 * clicked view to their own fragment method. Codes 2 and 3 ignore the view: 2 validates the
 * payment button and 3 reloads the pay-method list with true.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.mobilemoney;

import android.view.View;

public final class TopupMobileMoneyClickListener implements View.OnClickListener {
    /**
     * Read only inside onClick. Codes 0 and 1 both lead to success-dialog methods, and so does the
     * default branch.
     */
    public final int action;
    public final TopupMobileMoneyFragment fragment;

    public TopupMobileMoneyClickListener(TopupMobileMoneyFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                fragment.dismissSuccessAndShowSurvey(view);
                break;
            case 1:
                fragment.dismissSuccessDialogByView(view);
                break;
            case 2:
                fragment.validatePaymentButton();
                break;
            case 3:
                fragment.callListPayMethod(true);
                break;
            case 4:
                fragment.openChargeHistoryInternal(view);
                break;
            case 5:
                fragment.openNDTransactionHistory(view);
                break;
            case 6:
                fragment.openRecentTransactions(view);
                break;
            case 7:
                fragment.clearAmountInput(view);
                break;
            // Any action outside 0 to 7 falls through to closing the balance-failure notice, which
            // is held in the same successPaymentDialog field; new codes need their own case.
            default:
                fragment.dismissSuccessDialogByView(view);
                break;
        }
    }
}
