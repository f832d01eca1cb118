/*
 * Maps a response whose data key is an array of PackCD objects into a list, beside the
 * SimpleResult status fields; the setter lets code replace the list after parsing.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;

public class GetListPackResult extends SimpleResult {

    @SerializedName("data")
    private ArrayList<PackCD> data;


    /**
     * Null when the response carried no data key.
     */
    public ArrayList<PackCD> getData() {
        return data;
    }

    public void setData(ArrayList<PackCD> data) {
        this.data = data;
    }
}
