/*
 * Extends SimpleResult with a single data payload: the document detail read from the JSON data
 * key, which is null when that key is absent.
 */
package com.quarefen.myviettel.thaydoigiayto.detail.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class DocsDetailResponse extends SimpleResult {
    @SerializedName("data")
    @Expose
    private DocsDetailData data;

    public DocsDetailData getData() {
        return data;
    }

    public void setData(DocsDetailData data) {
        this.data = data;
    }

}
