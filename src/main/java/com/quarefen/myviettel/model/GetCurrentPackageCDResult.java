/*
 * Extends SimpleResult with one ServiceCurrentPackageCD under data, which is read-only and null
 * when the key is missing.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class GetCurrentPackageCDResult extends SimpleResult {

    @SerializedName("data")
    private ServiceCurrentPackageCD data;

    public ServiceCurrentPackageCD getData() {
        return data;
    }
}
