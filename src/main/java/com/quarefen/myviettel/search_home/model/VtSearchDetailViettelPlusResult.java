/*
 * Models a detail response holding a single voucher under "data" plus an integer
 * "number_services_view".
 */
package com.quarefen.myviettel.search_home.model;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class VtSearchDetailViettelPlusResult extends SimpleResult {
    /**
     * Although named listData, this field holds one Voucher, not a list; Gson binds it to the
     * "data" key.
     */
    @SerializedName("data")
    private VtIdHomeResult.Voucher listData;
    @SerializedName("number_services_view")
    private int number_services_view;


    public VtIdHomeResult.Voucher getData() {
        return listData;
    }

    public int getNumber_services_view() {
        return number_services_view;
    }
}
