/*
 * Extends SimpleResult with a list of Precinct entries under data, exposed by a getter and setter
 * and possibly null when absent.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class GetGuildResult extends SimpleResult {


    @SerializedName("data")
    List<Precinct> data;

    public List<Precinct> getData() {
        return data;
    }


    public void setData(List<Precinct> data) {
        this.data = data;
    }
}
