/*
 * Holds policy text with open and close URLs plus an isClose flag, mapped to and from JSON by Gson
 * through the @SerializedName keys.
 */
package com.sellania.myviettelV2.model.confirmPolicy13;

import com.google.gson.annotations.SerializedName;

public class Data {
    @SerializedName("isClose")
    private Integer isClose = null;
    @SerializedName("openUrl")
    private String openUrl;
    @SerializedName("closeUrl")
    private String closeUrl;
    @SerializedName("policy")
    private String policy;

    /**
     * Sets only the three strings; isClose stays null and has no setter, so it changes only
     * through deserialization.
     */
    public Data(String openUrl, String closeUrl, String policy) {
        this.openUrl = openUrl;
        this.closeUrl = closeUrl;
        this.policy = policy;
    }

    public String getCloseUrl() {
        return closeUrl;
    }

    public Integer getIsClose() {
        return isClose;
    }

    public String getOpenUrl() {
        return openUrl;
    }

    public String getPolicy() {
        return policy;
    }

    public void setCloseUrl(String closeUrl) {
        this.closeUrl = closeUrl;
    }

    public void setOpenUrl(String openUrl) { this.openUrl = openUrl; }

    public void setPolicy(String policy) {
        this.policy = policy;
    }
}
