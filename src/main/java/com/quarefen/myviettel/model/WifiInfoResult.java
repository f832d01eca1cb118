/*
 * Result wrapper that pairs SimpleResult's fields with a WifiInfo payload under the JSON key
 * "data".
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.io.Serializable;

public class WifiInfoResult extends SimpleResult implements Serializable {

    @SerializedName("data")
    @Expose
    private WifiInfo data = null;

    /**
     * Returns null when the response had no data object.
     */
    public WifiInfo getData() {
        return data;
    }
}
