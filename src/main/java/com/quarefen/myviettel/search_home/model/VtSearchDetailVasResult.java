/*
 * Models a detail response holding a single ServiceModel under "data", a different type from the
 * ServiceHomeData list in the list search, plus an integer "number_services_view".
 */
package com.quarefen.myviettel.search_home.model;

import com.quarefen.myviettel.omnichanel.model.newService.ServiceModel;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class VtSearchDetailVasResult extends SimpleResult {
    @SerializedName("data")
    private ServiceModel data;
    @SerializedName("number_services_view")
    private int number_services_view;


    public ServiceModel getData() {
        return data;
    }

    public int getNumber_services_view() {
        return number_services_view;
    }
}
