package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thanhtoan;

import android.view.View;

/**
 * One listener class serves many views, and index picks the fragment handler. Indexes 0 to 10 map
 * one to one as listed.
 */
public final class ThanhToanKHDNClickListener implements View.OnClickListener {

    public final ThanhToanKHDNFragment bean;
    public final int index;

    public ThanhToanKHDNClickListener(ThanhToanKHDNFragment fragment, int i) {
        this.index = i;
        this.bean = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                ThanhToanKHDNFragment.onPayWhenShipClick(bean, view);
                break;
            case 1:
                ThanhToanKHDNFragment.onAtmVisaClick(bean, view);
                break;
            case 2:
                ThanhToanKHDNFragment.onEditPhoneClick(bean, view);
                break;
            case 3:
                ThanhToanKHDNFragment.onEditMailClick(bean, view);
                break;
            case 4:
                ThanhToanKHDNFragment.onSavePhoneClick(bean, view);
                break;
            case 5:
                ThanhToanKHDNFragment.onCheckEmailClick(bean, view);
                break;
            case 6:
                ThanhToanKHDNFragment.onOrderInfoClick(bean, view);
                break;
            case 7:
                ThanhToanKHDNFragment.onShipInfoClick(bean, view);
                break;
            case 8:
                ThanhToanKHDNFragment.onAcceptTermsClick(bean, view);
                break;
            case 9:
                ThanhToanKHDNFragment.onTermsClick(bean, view);
                break;
            case 10:
                ThanhToanKHDNFragment.onPopupCloseClick(bean, view);
                break;
            // Any index outside 0 to 10, including a negative one, dismisses the confirm dialog
            // instead of failing.
            default:
                ThanhToanKHDNFragment.dismissConfirmDialogOnClick(bean, view);
                break;
        }
    }
}
