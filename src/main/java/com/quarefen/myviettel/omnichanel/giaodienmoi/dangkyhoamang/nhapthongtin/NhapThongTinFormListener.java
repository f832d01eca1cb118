/*
 * Adapts two callback interfaces, image-pick results and form-item events, onto the fragment, with
 * the index given at construction choosing the handler. The two switches use separate index
 * ranges: 0 and 1 matter for image picks and 2 to 7 for form events, and each switch falls through
 * to its default for any other value.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.nhapthongtin;

import android.content.Intent;

import com.quarefen.myviettel.omnichanel.widget.form.FormItem;
import com.gemvietnam.base.BaseGlobalActivity;

public final class NhapThongTinFormListener implements BaseGlobalActivity.PickImageResult, FormItem.FormItemListener {

    public final NhapThongTinFragment fragment;
    public final int index;

    public NhapThongTinFormListener(NhapThongTinFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onPickImageListener(Intent data) {
        switch (index) {
            case 0:
                fragment.applyMatTruocChoose(data);
                return;
            // Every index except 0 reaches applyMatSauChoose if an image result arrives, including
            // the indices meant for form events.
            default:
                fragment.applyMatSauChoose(data);
                return;
        }
    }

    @Override
    public void handleEvent(FormItem.FormEvent formEvent) {
        switch (index) {
            case 2:
                fragment.handleIdentityCardEvent(formEvent);
                return;
            case 3:
                fragment.handleFullNameEvent(formEvent);
                return;
            case 4:
                fragment.handleBirthDayEvent(formEvent);
                return;
            case 5:
                fragment.handleDateCmtEvent(formEvent);
                return;
            case 6:
                fragment.handlePlaceOfIdNoEvent(formEvent);
                return;
            case 7:
                fragment.handleDetailAddressEvent(formEvent);
                return;
            // Indices 0, 1 and any value above 7 reach handleDetailAddressSetupEvent.
            default:
                fragment.handleDetailAddressSetupEvent(formEvent);
                return;
        }
    }

}
