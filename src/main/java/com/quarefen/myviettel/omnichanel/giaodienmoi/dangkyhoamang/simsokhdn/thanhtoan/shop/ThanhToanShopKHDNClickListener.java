/*
 * Turns a View click into a call on the fragment, with the handler chosen once by the
 * constructor's action code, so one class serves several buttons.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thanhtoan.shop;

import android.view.View;

// Routes view clicks to the fragment handler selected by action.
final public class ThanhToanShopKHDNClickListener implements View.OnClickListener {
    public final int action;
    public final ThanhToanShopKHDNFragment fragment;

    public ThanhToanShopKHDNClickListener(ThanhToanShopKHDNFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.fragment.onPayWhenShipClick(view);
                break;
            case 1:
                this.fragment.onDismissConfirmClick(view);
                break;
            // Every action other than 0 and 1 goes to the ATM/Visa payment handler.
            default:
                this.fragment.onPayAtmVisaClick(view);
        }
    }
}
