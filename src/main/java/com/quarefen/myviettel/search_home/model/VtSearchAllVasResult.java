/*
 * Models a search response with a list of ServiceHomeData entries under "data" and an integer
 * "number_services_view", each exposed by a plain getter.
 */
package com.quarefen.myviettel.search_home.model;

import com.quarefen.myviettel.omnichanel.model.newService.ServiceHomeData;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class VtSearchAllVasResult extends SimpleResult {
    @SerializedName("data")
    private List<ServiceHomeData> data;
    /**
     * Left at 0 when the key is missing from the JSON.
     */
    @SerializedName("number_services_view")
    private int number_services_view;

    public List<ServiceHomeData> getData() {
        return data;
    }

    public int getNumber_services_view() {
        return number_services_view;
    }
}
