/*
 * A click handler for one voucher row. The adapter creates it on each bind with an action code. On
 * click it forwards the voucher and view through the adapter's static dispatch methods.
 */
package com.sellania.myviettelV2.fragment.mainpackage.voucher;

import android.view.View;

import com.sellania.myviettelV2.fragment.mainpackage.voucher.model.Voucher;

public final class VoucherItemClickListener implements View.OnClickListener {
    public final int action;
    public final ListVoucherAdapter adapter;
    public final Voucher voucher;

    public VoucherItemClickListener(ListVoucherAdapter adapter, Voucher voucher, int action) {
        this.action = action;
        this.adapter = adapter;
        this.voucher = voucher;
    }

    @Override
    public final void onClick(View view) {
        // 0: "use now" button, otherwise: the whole item
        switch (action) {
            case 0:
                ListVoucherAdapter.dispatchUseVoucherClick(adapter, voucher, view);
                break;
            // Any code other than 0, including the 1 that the adapter uses for whole rows, takes
            // the detail path.
            default:
                ListVoucherAdapter.dispatchDetailClick(adapter, voucher, view);
                break;
        }
    }
}
