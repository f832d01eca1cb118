/*
 * Gson-mapped upload response that adds the server's "data" object, an MVImageUpload, to the
 * fields inherited from SimpleResult; the upload callbacks in this package read it through
 * getData.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class MVImageUploadResponse extends SimpleResult {

    @SerializedName("data")
    private MVImageUpload data;

    public MVImageUpload getData() {
        return data;
    }

    public void setData(MVImageUpload data) {
        this.data = data;
    }
}
