package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.model.NumberModel;

import java.util.ArrayList;

/**
 * A page of numbers found by the number search.
 */
public class SearchSimResult extends SimpleResult {
    @SerializedName("data")
    private ArrayList<NumberModel> data;

    public ArrayList<NumberModel> getData() {
        return data;
    }
}
