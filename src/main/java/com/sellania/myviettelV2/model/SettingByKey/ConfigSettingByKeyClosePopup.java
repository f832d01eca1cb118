/*
 * Maps a settings response whose data field is a single Integer; it has a getter but no setter, so
 * JSON is its only source.
 */
package com.sellania.myviettelV2.model.SettingByKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class ConfigSettingByKeyClosePopup extends SimpleResult {
    @SerializedName("data")
    @Expose
    Integer data;

    public Integer getData() {
        return data;
    }
}
