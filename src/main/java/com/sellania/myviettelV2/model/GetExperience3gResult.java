/*
 * Reads a response with a list of Experience3gModel under "data" and an integer
 * "number_services_view". Neither can be changed once parsed.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.model.Experience3gModel;

import java.util.ArrayList;

public class GetExperience3gResult extends SimpleResult {
    @SerializedName("data")
    ArrayList<Experience3gModel> data;
    @SerializedName("number_services_view")
    int numberServicesView;

    /**
     * Returns null when the response has no "data" key; there is no empty-list fallback here.
     */
    public ArrayList<Experience3gModel> getData() {
        return data;
    }

    /**
     * Returns 0 when the key is absent, since the field is a primitive int.
     */
    public int getNumberServicesView() {
        return numberServicesView;
    }
}
