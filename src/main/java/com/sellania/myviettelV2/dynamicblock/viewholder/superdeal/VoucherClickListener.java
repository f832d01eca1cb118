/*
 * Click listener for the deals row's "see all" text; SuperDealHolder creates it with mode 0 for
 * the logged-in bind and 1 for the not-logged-in bind.
 */
package com.sellania.myviettelV2.dynamicblock.viewholder.superdeal;

import android.view.View;

public final class VoucherClickListener
implements View.OnClickListener {
    // 0: "see all" of the logged-in block, otherwise of the not-logged-in block
    public final int mode;
    public final SuperDealHolder.onClickVoucher voucher;

    public VoucherClickListener(SuperDealHolder.onClickVoucher onClickVoucher, int mode) {
        this.mode = mode;
        this.voucher = onClickVoucher;
    }

    @Override
    public final void onClick(View view) {
        // Any mode other than 0, not only 1, takes the not-logged-in handler.
        switch (this.mode) {
            case 0: {
                SuperDealHolder.onLoginAllClick(this.voucher, view);
                return;
            }
            default: {
                SuperDealHolder.onNotLoginAllClick(this.voucher, view);
                return;
            }
        }
    }
}
