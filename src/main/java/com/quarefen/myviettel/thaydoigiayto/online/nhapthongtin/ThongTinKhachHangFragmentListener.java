/*
 * Routes callbacks from form items, the success dialog and the address picker into one
 * ThongTinKhachHangFragment, with handlerId choosing which form handler receives form events.
 */
package com.quarefen.myviettel.thaydoigiayto.online.nhapthongtin;

import com.quarefen.myviettel.omnichanel.widget.form.FormItem;
import com.sellania.myviettelV2.addresspicker.listener.OnCallBackDataListener;
import com.sellania.myviettelV2.addresspicker.model.MappingAreaData;
import com.sellania.myviettelV2.dialog.DialogCheckInformationSuccess;

public final class ThongTinKhachHangFragmentListener
        implements  FormItem.FormItemListener,
        DialogCheckInformationSuccess.OnResult ,
        OnCallBackDataListener {

    public final int handlerId;
    public final ThongTinKhachHangFragment fragment;

    public ThongTinKhachHangFragmentListener(ThongTinKhachHangFragment fragment, int handlerId) {
        this.handlerId = handlerId;
        this.fragment = fragment;

    }

    @Override
    public void handleEvent(FormItem.FormEvent event) {
        // Id 2 goes to the birthday handler; any other id, for example 1, goes to
        // handleNoiCapCmtEvent.
        switch (handlerId) {
            case 2:
                fragment.handleBirthDayEvent(event);
                return;
            default:
                fragment.handleNoiCapCmtEvent(event);
                return;
        }
    }

    @Override
    public void onResultListener() {
        // Called by the success dialog's no-argument result; it goes to home via
        // gotoHomeScreen.
        fragment.gotoHomeScreen();
    }

    @Override
    public void onResultListener(Object o) {
        // The picker result must be a MappingAreaData, or the cast throws ClassCastException.
        fragment.onMappingAreaResult((MappingAreaData) o);
    }


}
