/*
 * Response built on SimpleResult whose "data" key holds a list of GetKeywordHotResult.Feature
 * entries, with a null-safe getter.
 */
package com.quarefen.myviettel.tienich.response;

import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;
import java.util.List;

public class TienIchSupportCustomerResponse extends SimpleResult {

    @SerializedName("data")
    private List<GetKeywordHotResult.Feature> data;

    public List<GetKeywordHotResult.Feature> getData() {
        // Same fallback as MVTienIchResponseV3: a null field gives a fresh, unstored empty list on
        // each call. Callers can iterate without a null check but cannot fill the response through
        // the returned list.
        if (data == null) {
            return new ArrayList<>();
        }
        return data;
    }

    public void setData(List<GetKeywordHotResult.Feature> data) {
        this.data = data;
    }


}
