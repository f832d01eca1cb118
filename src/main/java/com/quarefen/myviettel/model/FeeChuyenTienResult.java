/*
 * Extends SimpleResult with one PhiChuyenTien under data, which is returned as is and may be null.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class FeeChuyenTienResult extends SimpleResult {
    @SerializedName("data")
    PhiChuyenTien data;


    public PhiChuyenTien getData() {
        return data;
    }
}
