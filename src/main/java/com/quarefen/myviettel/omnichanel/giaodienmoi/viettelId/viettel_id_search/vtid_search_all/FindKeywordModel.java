package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_search.vtid_search_all;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

/**
 * The suggested search keywords shown before the member types a query.
 */
public class FindKeywordModel extends SimpleResult {

    @Expose
    @SerializedName("data")
    public List<String> data;

    public List<String> getData() {
        return data;
    }
}
