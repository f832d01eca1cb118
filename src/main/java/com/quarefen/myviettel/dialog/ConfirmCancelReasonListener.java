/*
 * Forwards a reason picked in a ReasonAdapter list to one of three cancel-order dialogs, chosen by
 * action. The dialog is stored as BaseDialogTech and cast back to its concrete type on each
 * choice, so the action and the dialog given to the constructor must match.
 */
package com.quarefen.myviettel.dialog;

import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.orderlist.BaseDialogTech;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.orderlist.ReasonAdapter;

public final class ConfirmCancelReasonListener implements ReasonAdapter.ChooseReasonListener {

    // Selects which dialog type the owner is.
    public final int action;
    public final BaseDialogTech dialog;

    public ConfirmCancelReasonListener(BaseDialogTech dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onChoose(int i) {
        // Action 0 goes to ConfirmCancelDialogOrder, 1 to ConfirmCancelOrderDialog, and any other
        // value to ConfirmCancelOrderNewDialog; a mismatched pair throws ClassCastException here,
        // not at construction.
        switch (action) {
            case 0:
                ((ConfirmCancelDialogOrder) dialog).handleReasonSelected(i);
                return;
            case 1:
                ((ConfirmCancelOrderDialog) dialog).onReasonSelected(i);
                return;
            default:
                ((ConfirmCancelOrderNewDialog) dialog).onReasonSelected(i);
                return;
        }
    }
}
