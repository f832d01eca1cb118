/*
 * Models a search response whose "data" array becomes a voucher list stored in listData, plus an
 * integer "number_services_view".
 */
package com.quarefen.myviettel.search_home.model;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;

public class VtSearchAllViettelPlusResult extends SimpleResult {
    /**
     * The field name differs from the JSON key, so Gson binds it only through this annotation.
     */
    @SerializedName("data")
    ArrayList<VtIdHomeResult.Voucher> listData;
    @SerializedName("number_services_view")
    private int number_services_view;


    public ArrayList<VtIdHomeResult.Voucher> getData() {
        return listData;
    }

    public int getNumber_services_view() {
        return number_services_view;
    }
}
