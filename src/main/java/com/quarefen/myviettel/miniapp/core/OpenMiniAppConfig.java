package com.quarefen.myviettel.miniapp.core;

import com.google.gson.JsonObject;

/**
 * What a mini app is opened with: the extra data of the deep link that opened it, and the page
 * path inside the mini app (null opens its home page).
 */
public class OpenMiniAppConfig {
    public JsonObject extraData;
    public String path;

    public OpenMiniAppConfig(JsonObject extraData) {
        this.extraData = extraData;
    }
}
