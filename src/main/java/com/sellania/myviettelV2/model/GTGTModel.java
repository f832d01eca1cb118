/*
 * Pairs a ServiceModel with an integer subIndex under JSON keys "service" and "subIndex".
 */
package com.sellania.myviettelV2.model;

import com.quarefen.myviettel.omnichanel.model.newService.ServiceModel;
import com.google.gson.annotations.SerializedName;

public class GTGTModel {
    @SerializedName("service")
    private ServiceModel service;


    /**
     * A primitive int, so it reads 0 when the JSON key is missing.
     */
    @SerializedName("subIndex")
    private int subIndex;

    public GTGTModel(ServiceModel service, int subIndex) {
        this.service = service;
        this.subIndex = subIndex;
    }

    public ServiceModel getService() {
        return service;
    }

    public int getSubIndex() {
        return subIndex;
    }

    public void setService(ServiceModel service) {
        this.service = service;
    }

    public void setSubIndex(int subIndex) {
        this.subIndex = subIndex;
    }
}
