/*
 * Gson response that adds a "data" object of type VideoCallBotData to the SimpleResult fields. It
 * is null when the key is absent.
 */
package com.quarefen.myviettel.omnichanel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class CheckVideoCallBotResponse extends SimpleResult{
    @SerializedName("data")
    private VideoCallBotData data;

    public VideoCallBotData getData() {
        return data;
    }
}
