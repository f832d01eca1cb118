/*
 * Click listener bound to a CompleteOrderFragment that passes the clicked View straight to
 * onSuccessDialogClose; the type code stored at construction is read in onClick, but each branch
 * leads to that same call.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.fragment;

import android.view.View;

/**
 * Every type closes the payment result dialog (the close buttons of resultCallInitialPayment and the not-enough-money dialog).
 */
public final class CompleteOrderClickListener implements View.OnClickListener {
    public final int type;
    public final CompleteOrderFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        CompleteOrderFragment completeOrderFragment = this.fragment;
        switch (i) {
            case 0:
                completeOrderFragment.onSuccessDialogClose(view);
                return;
            case 1:
                completeOrderFragment.onSuccessDialogClose(view);
                return;
            default:
                completeOrderFragment.onSuccessDialogClose(view);
                return;
        }
    }

    /**
     * The fragment reference is held for the listener's lifetime, so the fragment stays reachable
     * as long as the view holding this listener does.
     */
    public CompleteOrderClickListener(CompleteOrderFragment completeOrderFragment, int i) {
        this.type = i;
        this.fragment = completeOrderFragment;
    }
}
