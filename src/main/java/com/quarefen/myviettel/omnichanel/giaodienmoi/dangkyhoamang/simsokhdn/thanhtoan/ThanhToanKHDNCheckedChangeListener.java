/*
 * Routes a compound button's checked-state change to one of three fragment handlers. The index
 * fixed at construction picks the handler: 0 for the service term, 1 for the commerce term, and
 * anything else for the market term.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thanhtoan;

import android.widget.CompoundButton;

public final class ThanhToanKHDNCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final ThanhToanKHDNFragment bean;
    public final int index;

    public ThanhToanKHDNCheckedChangeListener(ThanhToanKHDNFragment fragment, int i) {
        this.index = i;
        this.bean = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch (index) {
            case 0:
                bean.onServiceTermChangedImpl(compoundButton, b);
                break;
            case 1:
                bean.onCommerceTermChangedImpl(compoundButton, b);
                break;
            // Any index other than 0 or 1, including a negative one, reaches the market-term
            // handler.
            default:
                bean.onMarketTermChangedImpl(compoundButton, b);
                break;
        }
    }
}
