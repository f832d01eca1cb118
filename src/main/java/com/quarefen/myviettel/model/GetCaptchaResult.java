/*
 * Extends SimpleResult with a CaptchaModel under data. That type is imported from the
 * com.sellania.myviettel.model package, not this one.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.model.CaptchaModel;
import com.sellania.myviettelV2.model.SimpleResult;

public class GetCaptchaResult extends SimpleResult {
    @SerializedName("data")
    private CaptchaModel data;

    public CaptchaModel getData() {
        return data;
    }
}
