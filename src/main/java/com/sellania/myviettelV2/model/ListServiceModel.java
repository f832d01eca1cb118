/*
 * Wraps a list of ServiceModel under the listService key; the no-arg constructor keeps the empty
 * ArrayList initializer, while the list constructor and the setter replace it with the given list,
 * which may be null.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.model.ServiceModel;

import java.util.ArrayList;
import java.util.List;

public class ListServiceModel {
    @SerializedName("listService")
    List<ServiceModel> listService = new ArrayList<>();

    public ListServiceModel() {
    }

    public List<ServiceModel> getListService() {
        return listService;
    }

    /**
     * Takes an ArrayList although the field and the getter use List, so callers holding another
     * List type use the constructor instead.
     */
    public void setListService(ArrayList<ServiceModel> listService) {
        this.listService = listService;
    }

    public ListServiceModel(List<ServiceModel> listService) {
        this.listService = listService;
    }
}
