/*
 * Pairs two JSON string payloads under the keys "getSettingV3" and "getCommonSetting" so they can
 * be passed on together as one object.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class FlutterSettingMyVT {

    @SerializedName("getSettingV3")
    private String getSettingV3;
    @SerializedName("getCommonSetting")
    private String getCommonSetting;

    /**
     * Both values are stored as given; neither is checked for null.
     */
    public FlutterSettingMyVT(String getSettingV3, String getCommonSetting) {
        this.getSettingV3 = getSettingV3;
        this.getCommonSetting = getCommonSetting;
    }

    public String getGetCommonSetting() {
        return getCommonSetting;
    }

    public String getGetSettingV3() {
        return getSettingV3;
    }

    public void setGetCommonSetting(String getCommonSetting) {
        this.getCommonSetting = getCommonSetting;
    }

    public void setGetSettingV3(String getSettingV3) {
        this.getSettingV3 = getSettingV3;
    }
}
