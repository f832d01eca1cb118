/*
 * Wraps the "data" object of a response as a DisasterModel, alongside what SimpleResult supplies.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetDisasterResult extends SimpleResult {
    @SerializedName("data")
    @Expose
    DisasterModel disasterModel;

    /**
     * Since this is the only constructor, code creating the object must supply a model; null is
     * accepted and stored as is.
     */
    public GetDisasterResult(DisasterModel disasterModel) {
        this.disasterModel = disasterModel;
    }

    public DisasterModel getDisasterModel() {
        return disasterModel;
    }

    public void setDisasterModel(DisasterModel disasterModel) {
        this.disasterModel = disasterModel;
    }
}
