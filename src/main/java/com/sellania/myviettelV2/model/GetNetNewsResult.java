/*
 * Holds a response whose "data" array parses into NetNews entries; @Expose matters only when Gson
 * excludes fields that lack the annotation.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetNetNewsResult extends SimpleResult {
    @Expose
    @SerializedName("data")
    ArrayList<NetNews> data;

    public ArrayList<NetNews> getData() {
        return data;
    }

    public void setData(ArrayList<NetNews> data) {
        this.data = data;
    }
}
