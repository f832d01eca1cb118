/*
 * Orders ListTabDynamicModel.Data items by delegating to TopupV3Fragment.compareByOrdinal; an
 * element of any other type makes the cast throw ClassCastException.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.container;

import com.quarefen.myviettel.viettelpay.model.ListTabDynamicModel;

import java.util.Comparator;

public final class TabDataComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return TopupV3Fragment.compareByOrdinal((ListTabDynamicModel.Data) obj, (ListTabDynamicModel.Data) obj2);
    }
}
