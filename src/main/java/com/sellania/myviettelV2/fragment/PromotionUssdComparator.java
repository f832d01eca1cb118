/*
 * Orders USSD promotion models by points through static helpers on NPackageViettelIdFragment, so a
 * list can be sorted in either direction with one class.
 */
package com.sellania.myviettelV2.fragment;

import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;

import java.util.Comparator;

/**
 * Comparator for USSD promotion models; the id selects the comparison used.
 */
public final class PromotionUssdComparator implements Comparator {
    public final int $id;

    public PromotionUssdComparator(int id) {
        this.$id = id;
    }

    @Override
    public final int compare(Object a, Object b) {
        // Both casts run before the switch, so comparing anything other than PromotionUssdModel
        // throws ClassCastException whatever the id.
        GetPromotionDataUssdResult.PromotionUssdModel left = (GetPromotionDataUssdResult.PromotionUssdModel) a;
        GetPromotionDataUssdResult.PromotionUssdModel right = (GetPromotionDataUssdResult.PromotionUssdModel) b;
        switch ($id) {
            // Id 0 sorts ascending; any other id sorts descending.
            case 0:
                return NPackageViettelIdFragment.ascendingPoints(left, right);
            default:
                return NPackageViettelIdFragment.descendingPoints(left, right);
        }
    }
}
