/*
 * Hot services reply. Gson fills a list of ServiceModel from "data" and an int from
 * "number_services_view", which stays 0 when its key is missing.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.model.ServiceModel;

import java.util.ArrayList;

public class GetServicesHotResult extends SimpleResult{
    @SerializedName("number_services_view")
    int numberServiceView;

    @SerializedName("data")
    ArrayList<ServiceModel> data;

    public ArrayList<ServiceModel> getData() {
        return data;
    }

    public int getNumberServiceView() {
        return numberServiceView;
    }
}
