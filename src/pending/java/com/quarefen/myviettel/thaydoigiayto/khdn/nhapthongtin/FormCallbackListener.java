/*
 * Bridges form-item events and address-picker results to static handlers on
 * ThongTinKhachHangKHDNFragment. One class serves several form items, and the type code fixed at
 * construction chooses which handler receives form events. Address results go to the same handler
 * whatever the type code is.
 */
package com.quarefen.myviettel.thaydoigiayto.khdn.nhapthongtin;

import com.quarefen.myviettel.omnichanel.widget.form.FormItem;
import com.sellania.myviettelV2.addresspicker.listener.OnCallBackDataListener;
import com.sellania.myviettelV2.addresspicker.model.MappingAreaData;

public final class FormCallbackListener implements FormItem.FormItemListener, OnCallBackDataListener {
    public final int listenerType;
    public final ThongTinKhachHangKHDNFragment mViewFragment;

    /**
     * The integer picks the routing in handleEvent: 0 for the main form handler, any other value
     * for the alternative one.
     */
    public FormCallbackListener(ThongTinKhachHangKHDNFragment viewFragment, int i) {
        this.listenerType = i;
        this.mViewFragment = viewFragment;
    }

    @Override // com.quarefen.myviettel.omnichanel.widget.form.FormItem.FormItemListener
    public final void handleEvent(FormItem.FormEvent formEvent) {
        int i = this.listenerType;
        ThongTinKhachHangKHDNFragment viewFragment = this.mViewFragment;
        // Every value other than 0, including negatives, takes the default branch.
        switch (i) {
            case 0:
                ThongTinKhachHangKHDNFragment.onFormItemEvent(viewFragment, formEvent);
                return;
            default:
                ThongTinKhachHangKHDNFragment.onOtherFormItemEvent(viewFragment, formEvent);
                return;
        }
    }

    @Override // com.sellania.myviettelV2.addresspicker.listener.OnCallBackDataListener
    public final void onResultListener(Object obj) {
        // The result object is cast to MappingAreaData, so any other type throws a
        // ClassCastException. listenerType is not consulted here.
        ThongTinKhachHangKHDNFragment.onAreaDataResult(this.mViewFragment, (MappingAreaData) obj);
    }
}
