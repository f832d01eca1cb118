/*
 * Wraps a list of SPDichvuModel from the data key; the field stays null when absent, and getData
 * returns it without copying.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SPDichvuResult extends SimpleResult {
    @SerializedName("data")
    ArrayList<SPDichvuModel> data;

    public ArrayList<SPDichvuModel> getData() {
        return data;
    }

    public void setData(ArrayList<SPDichvuModel> data) {
        this.data = data;
    }
}
