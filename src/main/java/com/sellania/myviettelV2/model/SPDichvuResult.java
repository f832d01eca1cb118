package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * data is null, not empty, when the key is absent.
 */
public class SPDichvuResult extends SimpleResult {
    @SerializedName("data")
    ArrayList<NhomSPModel> data;

    public ArrayList<NhomSPModel> getData() {
        return data;
    }

    public void setData(ArrayList<NhomSPModel> data) {
        this.data = data;
    }
}
