/*
 * Response envelope for the config call; data stays a raw JSON element because it may be an array
 * or a string holding one.
 */
package com.sellania.myviettelV2.featureupdate.model;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class FeatureUpdateSettingResponse extends SimpleResult {

    @SerializedName("data")
    private JsonElement data;

    public JsonElement getData() {
        return data;
    }
}
