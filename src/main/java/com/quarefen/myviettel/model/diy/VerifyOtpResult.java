/*
 * SimpleResult response whose "data" JSON object Gson deserializes into a PackageDIY, exposed
 * through getData and setData.
 */
package com.quarefen.myviettel.model.diy;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class VerifyOtpResult extends SimpleResult {

    @SerializedName("data")
    private PackageDIY data;


    public PackageDIY getData() {
        return data;
    }

    public void setData(PackageDIY data) {
        this.data = data;
    }
}
