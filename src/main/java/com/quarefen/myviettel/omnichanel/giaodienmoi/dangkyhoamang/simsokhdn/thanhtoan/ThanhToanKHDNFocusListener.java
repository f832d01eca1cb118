/*
 * Forwards a focus change to the fragment's mail handler when built with index 0, and to its phone
 * handler for any other index, passing on the view and the new focus state unchanged.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thanhtoan;

import android.view.View;

public final class ThanhToanKHDNFocusListener implements View.OnFocusChangeListener {

    public final ThanhToanKHDNFragment bean;
    public final int index;

    public ThanhToanKHDNFocusListener(ThanhToanKHDNFragment fragment, int i) {
        this.index = i;
        this.bean = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean b) {
        switch (index) {
            case 0:
                bean.onMailFocusChangedImpl(view, b);
                break;
            default:
                bean.onPhoneFocusChangedImpl(view, b);
                break;
        }
    }
}
