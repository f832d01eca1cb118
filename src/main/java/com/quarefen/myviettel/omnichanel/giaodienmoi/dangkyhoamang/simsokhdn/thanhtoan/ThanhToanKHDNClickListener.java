/*
 * Forwards a view click to one of twelve fragment handlers, chosen by the index fixed at
 * construction, so one class can stand in for many separate click listeners of the fragment.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thanhtoan;

import android.view.View;

public final class ThanhToanKHDNClickListener implements View.OnClickListener {

    public final ThanhToanKHDNFragment bean;
    /**
     * Indexes 0 through 10 each select one handler; any other value, such as 11 or a negative
     * number, ends in dismissConfirmDialogOnClickImpl.
     */
    public final int index;

    public ThanhToanKHDNClickListener(ThanhToanKHDNFragment fragment, int i) {
        this.index = i;
        this.bean = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is handed unchanged to whichever handler the index selects.
        switch (index) {
            case 0:
                bean.onPayWhenShipClickImpl(view);
                break;
            case 1:
                bean.onAtmVisaClickImpl(view);
                break;
            case 2:
                bean.onEditPhoneClickImpl(view);
                break;
            case 3:
                bean.onEditMailClickImpl(view);
                break;
            case 4:
                bean.onSavePhoneClickImpl(view);
                break;
            case 5:
                bean.onCheckEmailClickImpl(view);
                break;
            case 6:
                bean.onOrderInfoClickImpl(view);
                break;
            case 7:
                bean.onShipInfoClickImpl(view);
                break;
            case 8:
                bean.onAcceptTermsClickImpl(view);
                break;
            case 9:
                bean.onTermsClickImpl(view);
                break;
            case 10:
                bean.onPopupCloseClickImpl(view);
                break;
            default:
                bean.dismissConfirmDialogOnClickImpl(view);
                break;
        }
    }
}
