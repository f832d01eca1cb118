/*
 * Holds the call-me-back endpoint settings that Gson parses. Getters replace null with an empty
 * string, and both URLs are made to end in a slash so callers can append a path directly.
 */
package com.sellania.myviettelV2.model.videocall;

import com.google.gson.annotations.SerializedName;

public class ConfigCallMeBack {

    @SerializedName("domainCode")
    private String domainCode;

    @SerializedName("requestUrl")
    private String requestUrl;

    @SerializedName("serviceUrl")
    private String serviceUrl;

    public String getDomainCode() {
        return domainCode == null ? "" : domainCode;
    }

    public String getRequestUrl() {
        if (requestUrl == null) return "";
        // Example: "api" becomes "api/". An empty but non-null value becomes "/".
        if (!requestUrl.endsWith("/")) {
            return requestUrl + "/";
        }
        return requestUrl;
    }

    public String getServiceUrl() {
        if (serviceUrl == null) return "";
        if (!serviceUrl.endsWith("/")) {
            return serviceUrl + "/";
        }
        return serviceUrl;
    }
}
