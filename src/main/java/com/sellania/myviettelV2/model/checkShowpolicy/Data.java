/*
 * Holds the data block of a policy-check response: the policy text, an accept message, open and
 * close URLs, and an isClose flag, all mapped by Gson from the @SerializedName keys.
 */
package com.sellania.myviettelV2.model.checkShowpolicy;

import com.google.gson.annotations.SerializedName;

public class Data {
    @SerializedName("acceptMessage")
    String acceptMessage;
    @SerializedName("closeUrl")
    String closeUrl;
    @SerializedName("openUrl")
    String openUrl;
    @SerializedName("policy")
    String policy;
    /**
     * Has no setter, so only deserialization fills it; when the key is absent it stays null and
     * getIsClose returns null, not 0.
     */
    @SerializedName("isClose")
    private Integer isClose = null;


    public String getAcceptMessage() {
        return acceptMessage;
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

    public void setAcceptMessage(String acceptMessage) {
        this.acceptMessage = acceptMessage;
    }

    public void setCloseUrl(String closeUrl) {
        this.closeUrl = closeUrl;
    }

    public void setOpenUrl(String openUrl) { this.openUrl = openUrl; }

    public void setPolicy(String policy) {
        this.policy = policy;
    }
}
