/*
 * Gson response envelope whose "data" object becomes a ConfigCallMeBack, with other response
 * fields inherited from SimpleResult. getData returns null when "data" is absent.
 */
package com.sellania.myviettelV2.model.videocall;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class ConfigCallMeBackResponse extends SimpleResult{

    @SerializedName("data")
    private ConfigCallMeBack data;

    public ConfigCallMeBack getData() {
        return data;
    }


}
