/*
 * Extends SimpleResult with a list of ChagePrepaid entries from data. The @Expose mark only
 * matters for a Gson built to require it.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class GetChagePrepaidsResult extends SimpleResult {


    @Expose
    @SerializedName("data")
    List<ChagePrepaid> data;

    public List<ChagePrepaid> getData() {
        return data;
    }
}
