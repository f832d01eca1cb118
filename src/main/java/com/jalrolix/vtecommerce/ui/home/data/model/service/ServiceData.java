/*
 * Gson wrapper for the "data" object of ServiceHomeResponse. Its "dataAll" array becomes a list of
 * ServiceObject, which stays null when that key is missing.
 */
package com.jalrolix.vtecommerce.ui.home.data.model.service;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceData {
    @SerializedName("dataAll")
    @Expose
    private List<ServiceObject> dataAll = null;

    public List<ServiceObject> getDataAll() {
        return dataAll;
    }

    public void setDataAll(List<ServiceObject> dataAll) {
        this.dataAll = dataAll;
    }

}
