/*
 * Request body with a version given by the caller and os_type fixed to android; with no getters,
 * Gson reads its fields directly.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class ParamMasterConfig {
    @SerializedName("version")
    private String version;
    @SerializedName("os_type")
    private String osType = "android";

    public ParamMasterConfig(String version) {
        this.version = version;
    }
}
