/*
 * Routes a click to one of four RegisterPackPrePaidDialog handlers, chosen by the integer code
 * given at construction, so one listener class serves the close, pay-later, pay-before and confirm
 * views.
 */
package com.sellania.myviettelV2.fragment.mainpackage.promotionpostpay;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final RegisterPackPrePaidDialog dialog;

    public DialogClickListener(RegisterPackPrePaidDialog registerPackPrePaidDialog, int i) {
        this.action = i;
        this.dialog = registerPackPrePaidDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.dialog.closeDialog(view);
                return;
            case 1:
                this.dialog.selectPaymentLater(view);
                return;
            case 2:
                this.dialog.selectPaymentBefore(view);
                return;
            // Any code other than 0, 1 or 2 confirms the registration; the dialog passes 3 for its
            // confirm button.
            default:
                this.dialog.confirmRegister(view);
                return;
        }
    }
}
