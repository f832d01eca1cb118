/*
 * Video call settings parsed from JSON: a domain, a service ID and separate web socket URLs per
 * mobile platform, with setters so code can fill the same values.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;

public class VideoCallConfigModel {
    @SerializedName("domain")
    private String domain;
    @SerializedName("serviceID")
    private String serviceID;
    @SerializedName("webSocketUrl_Android")
    private String webSocketUrl_Android;
    @SerializedName("webSocketUrl_IOS")
    private String webSocketUrl_IOS;

    /**
     * Null becomes an empty string here and in getServiceID, so callers can concatenate or compare
     * without a null check.
     */
    public String getDomain() {
        return domain == null ? "" : domain;
    }

    public String getServiceID() {
        return serviceID == null ? "" : serviceID;
    }

    /**
     * Unlike the two getters above, both URL getters pass null through when the key was missing.
     */
    public String getWebSocketUrl_Android() {
        return webSocketUrl_Android;
    }

    public String getWebSocketUrl_IOS() {
        return webSocketUrl_IOS;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setServiceID(String serviceID) {
        this.serviceID = serviceID;
    }

    public void setWebSocketUrl_Android(String webSocketUrl_Android) {
        this.webSocketUrl_Android = webSocketUrl_Android;
    }

    public void setWebSocketUrl_IOS(String webSocketUrl_IOS) {
        this.webSocketUrl_IOS = webSocketUrl_IOS;
    }
}
