/*
 * A SimpleResult response whose "data" holds a list of PostFeeMonth groups. That list is set to an
 * empty ArrayList when the object is constructed, and an explicit JSON null or setData(null) can
 * still replace it with null.
 */
package com.sellania.myviettel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;
import java.util.List;

public class PreToPostFee extends SimpleResult {
    @Expose
    @SerializedName("data")
    public List<PostFeeMonth> data = new ArrayList<>();

    public List<PostFeeMonth> getData() {
        return data;
    }

    public void setData(List<PostFeeMonth> data) {
        this.data = data;
    }
}
