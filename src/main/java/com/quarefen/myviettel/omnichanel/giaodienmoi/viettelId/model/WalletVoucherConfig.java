/*
 * Gson-mapped holder for the "list_tab" array of TabVoucherWallet entries; the getter returns the
 * stored list, which is null when the key is absent.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WalletVoucherConfig {

    @SerializedName("list_tab")
    private ArrayList<TabVoucherWallet> list_tab;

    public ArrayList<TabVoucherWallet> getList_tab() {
        return list_tab;
    }

    public void setList_tab(ArrayList<TabVoucherWallet> list_tab) {
        this.list_tab = list_tab;
    }

}
