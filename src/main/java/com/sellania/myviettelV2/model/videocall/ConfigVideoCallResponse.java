/*
 * Gson response envelope whose "data" object becomes a ConfigVideoCallVTS. getData returns null
 * when "data" is absent.
 */
package com.sellania.myviettelV2.model.videocall;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class ConfigVideoCallResponse extends SimpleResult {

    @SerializedName("data")
    private ConfigVideoCallVTS data;

    public ConfigVideoCallVTS getData() {
        return data;
    }

}
