/*
 * Gson binding that holds the "data" array of a response as a list of CategorySMS entries, with a
 * setter so callers can replace the list after parsing.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetListTemplateSMS extends SimpleResult {

    @SerializedName("data")
    ArrayList<CategorySMS> data;

    public void setData(ArrayList<CategorySMS> data) {
        this.data = data;
    }

    public ArrayList<CategorySMS> getData() {
        return data;
    }
}
