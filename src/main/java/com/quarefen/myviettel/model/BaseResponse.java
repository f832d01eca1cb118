/*
 * Response that keeps data as a raw JsonElement, so each caller can parse it into whatever type it
 * needs. getData returns null when the key is missing.
 */
package com.quarefen.myviettel.model;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class BaseResponse extends SimpleResult {
    @SerializedName("data")
    private JsonElement data;

    public JsonElement getData() {
        return data;
    }
}
