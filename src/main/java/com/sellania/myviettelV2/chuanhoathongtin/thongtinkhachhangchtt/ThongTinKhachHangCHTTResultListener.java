/*
 * Receives two kinds of result callbacks, a check-information dialog result and address-picker
 * data. Each is forwarded to the matching handler on the customer-information fragment it holds.
 */
package com.sellania.myviettelV2.chuanhoathongtin.thongtinkhachhangchtt;

import com.sellania.myviettelV2.addresspicker.listener.OnCallBackDataListener;
import com.sellania.myviettelV2.addresspicker.model.MappingAreaData;
import com.sellania.myviettelV2.dialog.DialogCheckInformationSuccess;

public final class ThongTinKhachHangCHTTResultListener implements DialogCheckInformationSuccess.OnResult, OnCallBackDataListener {
    public final ThongTinKhachHangCHTTFragment fragment;

    public ThongTinKhachHangCHTTResultListener(ThongTinKhachHangCHTTFragment fragment) {
        this.fragment = fragment;
    }

    @java.lang.Override
    public void onResultListener() {
        fragment.handlePlaceOrderCheckBCAFailed();
    }

    /**
     * The object must be a MappingAreaData; any other type makes the cast throw
     * ClassCastException.
     */
    @java.lang.Override
    public void onResultListener(Object obj) {
        fragment.handleApplyMappingArea((MappingAreaData) obj);
    }
}
