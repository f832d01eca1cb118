/*
 * Holds the two lists, an extra value and a campaign code so a package request can hand them back
 * with its result. Each callback forwards everything unchanged to a different fragment class.
 */
package com.quarefen.myviettel.notification.dialog;

import com.sellania.myviettelV2.fragment.callapi.GetListPackageHome;
import com.sellania.myviettelV2.fragment.mainpackage.voucher.listener.CallBackFindPackListener;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;

import java.util.ArrayList;

public final class PackageListCallback implements GetListPackageHome.GetListPackageSuccess, CallBackFindPackListener {

    /**
     * The fragment and extra fields must match the callback this instance is registered for; a
     * mismatch throws ClassCastException when the result arrives.
     */
    public final Object fragment;
    public final ArrayList listA;
    public final ArrayList listB;
    public final Object extra;
    public final String campaignCode;

    /**
     * Fields are typed Object because the two callbacks read them differently. onGetListSuccess
     * needs a NormalNotificationDialogFragment and an ArrayList extra. onSuccess needs
     * NormalNotificationDialogFragment_63 and a GetPromotionDataUssdResult extra.
     */
    public PackageListCallback(Object fragment, ArrayList listA, ArrayList listB, Object extra, String campaignCode) {
        this.fragment = fragment;
        this.listA = listA;
        this.listB = listB;
        this.extra = extra;
        this.campaignCode = campaignCode;
    }

    @Override
    public void onGetListSuccess(GetPromotionDataUssdResult result, int i) {
        // Passes the int from the listener through along with the stored values.
        NormalNotificationDialogFragment.openPackLoginResult((NormalNotificationDialogFragment) fragment,
                this.listA,
                this.listB,
                (ArrayList) this.extra,
                this.campaignCode,
                result, i);
    }

    @Override
    public void onSuccess(GetPromotionDataUssdResult result) {
        // Unlike the other path, no int is passed here.
        NormalNotificationDialogFragment_63.forwardPackageListSuccess((NormalNotificationDialogFragment_63) fragment,
                this.listA,
                this.listB,
                (GetPromotionDataUssdResult) this.extra,
                this.campaignCode,
                result);
    }
}
