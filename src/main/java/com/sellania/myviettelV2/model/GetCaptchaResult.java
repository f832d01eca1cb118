/*
 * Gson model wrapping one CaptchaModel under "data"; it has no setter, so the value comes only
 * from parsing.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.model.CaptchaModel;

public class GetCaptchaResult extends SimpleResult {
    public CaptchaModel getData() {
        return data;
    }

    @SerializedName("data")
    CaptchaModel data;
}
