/*
 * Plain Gson binding for one payment-method group: groupName, groupSort (kept as a string) and the
 * list of PayMethod entries, with no UI state attached.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GroupPaymentMethodAPI {

    @SerializedName("groupName")
    String groupName;
    @SerializedName("groupSort")
    String groupSort;
    @SerializedName("list")
    private ArrayList<PayMethod> listPayMethods = null;

    public String getGroupName() {
        return groupName;
    }

    public String getGroupSort() {
        return groupSort;
    }

    /**
     * Unlike GroupPaymentMethod, this returns the field as it is, so it is null when the JSON has
     * no list.
     */
    public ArrayList<PayMethod> getListPayMethods() {
        return listPayMethods;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupSort(String groupSort) {
        this.groupSort = groupSort;
    }

    public void setListPayMethods(ArrayList<PayMethod> listPayMethods) {
        this.listPayMethods = listPayMethods;
    }
}
