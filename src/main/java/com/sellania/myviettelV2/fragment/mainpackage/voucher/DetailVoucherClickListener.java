/*
 * Routes a click in the voucher detail dialog using the action code fixed at construction. Code 0
 * calls the dialog's use-now handler; every other value dismisses the dialog. The clicked view is
 * passed along in both cases.
 */
package com.sellania.myviettelV2.fragment.mainpackage.voucher;

import android.view.View;

public final class DetailVoucherClickListener implements View.OnClickListener {
    public final int action;
    public final DetailVoucherDialog dialog;

    public DetailVoucherClickListener(DetailVoucherDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                dialog.useVoucherNow(view);
                break;
            default:
                dialog.dismissDialog(view);
                break;
        }
    }
}
