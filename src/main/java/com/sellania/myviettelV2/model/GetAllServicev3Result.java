/*
 * Parses a response whose "data" is a JSON object keyed by strings, each value a ServiceModel2,
 * plus a "main_package" string that defaults to empty. getData discards the keys and returns the
 * values converted to ServiceModel, so callers get the same list type that the older service
 * models use.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.model.ServiceModel;
import com.sellania.myviettel.model.ServiceModel2;

import java.util.ArrayList;
import java.util.Map;

public class GetAllServicev3Result extends SimpleResult {
    @SerializedName("data")
    Map<String, ServiceModel2> data;

    @SerializedName("main_package")
    String main_package = "";

    /**
     * Builds a new list on every call: each map value is passed to the ServiceModel constructor,
     * in the map's iteration order. When data is null the result is an empty list, not null.
     */
    public ArrayList<ServiceModel> getData() {
        ArrayList<ServiceModel> lstData = new ArrayList<>();
        ArrayList<ServiceModel2> lst = new ArrayList<>();
        if (data != null && data.values() != null) {
            lst = new ArrayList<>(data.values());
        }

        for (ServiceModel2 m : lst
        ) {
            lstData.add(new ServiceModel(m));
        }
        return lstData;
    }

    public String getMain_package() {
        return main_package;
    }
}
