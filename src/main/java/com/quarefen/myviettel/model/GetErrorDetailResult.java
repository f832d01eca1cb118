/*
 * Extends SimpleResult with a single LstErrorDetail under data, returned unchanged.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class GetErrorDetailResult extends SimpleResult {
    @SerializedName("data")
    LstErrorDetail data;

    public LstErrorDetail getData() {
        return data;
    }
}
