/*
 * Orders GetFullComboListCdt.Data entries by delegating to TopupMobileFragment.compareCombo; as a
 * raw Comparator it casts both arguments, so any other element type fails with ClassCastException.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupmobile;

import com.quarefen.myviettel.viettelpay.model.GetFullComboListCdt;

import java.util.Comparator;

public final class TopupMobileDataComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return TopupMobileFragment.compareCombo((GetFullComboListCdt.Data) obj, (GetFullComboListCdt.Data) obj2);
    }
}
