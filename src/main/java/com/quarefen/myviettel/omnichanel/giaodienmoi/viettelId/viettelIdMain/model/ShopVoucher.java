/*
 * Gson-mapped result holding a title and a list of VtIdHomeResult.Voucher entries; both getters
 * hide JSON nulls.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;

public class ShopVoucher extends SimpleResult {

    @SerializedName("title")
    String title;

    @SerializedName("listVoucher")
    ArrayList<VtIdHomeResult.Voucher> listVoucher;

    /**
     * When listVoucher is null, each call returns a new empty list, so items added to that list
     * are not stored.
     */
    public ArrayList<VtIdHomeResult.Voucher> getListVoucher() {
        return listVoucher == null ? new ArrayList<>() : listVoucher;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setListVoucher(ArrayList<VtIdHomeResult.Voucher> listVoucher) {
        this.listVoucher = listVoucher;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
