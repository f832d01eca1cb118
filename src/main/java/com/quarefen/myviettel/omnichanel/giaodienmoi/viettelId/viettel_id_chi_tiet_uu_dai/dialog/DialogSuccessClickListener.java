/*
 * Adapts a View click into one of six static handlers on DialogSuccessAndFailedV6, passing the
 * stored dialog and the clicked view. The kind fixed at construction selects the handler. Callers
 * create one listener per button and per flow: add account, reservation, change point or send
 * gift.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog;

import android.view.View;

// Routes clicks to a DialogSuccessAndFailedV6 handler chosen by kind
public final class DialogSuccessClickListener implements View.OnClickListener {
    public final int kind;
    public final DialogSuccessAndFailedV6 target;

    public DialogSuccessClickListener(DialogSuccessAndFailedV6 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kinds map as follows. 0 dismisses after add account. 1 and 2 are done and dismiss after
        // reservation. 3 and 4 are done and dismiss after change point. Any other value, such as 5
        // or -1, dismisses after send gift.
        switch (kind) {
            case 0:
                DialogSuccessAndFailedV6.dismissFromAddAcc(target, view);
                break;
            case 1:
                DialogSuccessAndFailedV6.clickDoneFromReservation(target, view);
                break;
            case 2:
                DialogSuccessAndFailedV6.dismissFromReservation(target, view);
                break;
            case 3:
                DialogSuccessAndFailedV6.clickDoneFromChangePoint(target, view);
                break;
            case 4:
                DialogSuccessAndFailedV6.dismissFromChangePoint(target, view);
                break;
            default:
                DialogSuccessAndFailedV6.dismissFromSendGift(target, view);
                break;
        }
    }
}
