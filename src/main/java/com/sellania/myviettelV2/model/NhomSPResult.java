/*
 * Response whose data array is read into NhomSPModel entries; getData returns the list as stored,
 * which is null when data is absent.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NhomSPResult extends SimpleResult {
    @SerializedName("data")
    ArrayList<NhomSPModel> data;

    public NhomSPResult() {
    }

    public ArrayList<NhomSPModel> getData() {
        return data;
    }

    public void setData(ArrayList<NhomSPModel> data) {
        this.data = data;
    }
}
