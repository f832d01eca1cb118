/*
 * Orders ProvinceModel objects for sorting, sharing one Collator and using a fixed mode to choose
 * which screen's name comparison applies.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_partner_v2.ViettelIdPartnerV2Fragment;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;

import java.text.Collator;
import java.util.Comparator;

public final class ProvinceComparator implements Comparator {

    public final int mode;
    public final Collator collator;

    public ProvinceComparator(Collator collator, int mode) {
        this.mode = mode;
        this.collator = collator;
    }

    // Mode 0 compares for this screen, any other mode for the partner screen.
    @Override
    public final int compare(Object first, Object second) {
        switch (mode) {
            case 0:
                // This is a raw Comparator, so both arguments are cast, and an element that is not
                // a ProvinceModel throws ClassCastException; the sign of the result is whatever
                // the delegated method returns.
                return PreferentialInfomationFragment.compareProvinceNames(collator, (ProvinceModel) first, (ProvinceModel) second);
            default:
                return ViettelIdPartnerV2Fragment.compareProvinceNames(collator, (ProvinceModel) first, (ProvinceModel) second);
        }
    }
}
