/*
 * Gson model of the video call configuration. Every String getter returns "" for a missing value,
 * and the base URL list comes out as an array. The TCP flag is read from a string, and the hashing
 * key is unwrapped and decoded on each call rather than stored decoded.
 */
package com.sellania.myviettelV2.model.videocall;

import android.util.Base64;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ConfigVideoCallVTS {

    @SerializedName("baseUrlAndroid")
    private ArrayList<String> baseUrl;

    @SerializedName("callFlow")
    private String callFlow;

    @SerializedName("chatUrl")
    private String chatUrl;

    @SerializedName("domainHtml")
    private String domainHtml;

    @SerializedName("hashingKey")
    private String hashingKey;

    @SerializedName("isUseTCP")
    private String isUseTCP;

    @SerializedName("requestedBy")
    private String requestedBy;

    @SerializedName("sipDomain")
    private String sipDomain;

    @SerializedName("sipProxy")
    private String sipProxy;

    @SerializedName("socketPort")
    private int socketPort;

    @SerializedName("socketUrl")
    private String socketUrl;

    @SerializedName("videoCallFlow")
    private String videoCallFlow;

    /**
     * Returns a new array on each call, so changing it leaves the parsed list untouched. A missing
     * list gives an empty array, never null.
     */
    public String[] getBaseUrl() {
        if (baseUrl == null) return new String[]{};
        return baseUrl.toArray(new String[0]);
    }

    public String getCallFlow() {
        return callFlow == null ? "" : callFlow;
    }

    public String getChatUrl() {
        return chatUrl == null ? "" : chatUrl;
    }

    public String getDomainHtml() {
        return domainHtml == null ? "" : domainHtml;
    }

    public String getHashingKey() {
        if (hashingKey == null) return "";
        // Needs more than five characters so that at least one remains after the prefix and suffix
        // are removed. For a 10-character value, substring(2, 7) keeps 5 characters. Shorter
        // values are returned unchanged.
        if (hashingKey.length() > 5) {
            // strip the 2-char prefix and 3-char suffix, then Base64-decode the rest
            String encodeString = hashingKey.substring(2, hashingKey.length() - 3);
            try {
                byte[] data = Base64.decode(encodeString.getBytes("UTF-8"), Base64.DEFAULT);
                // The decoded bytes become text in the platform default charset. Malformed Base64
                // throws, and the catch then returns the raw key.
                return new String(data);
            } catch (Exception e) {
                return hashingKey;
            }
        }
        return hashingKey;
    }

    public boolean getIsUseTCP() {
        // Only the exact string "1" gives true; null, "0", "true" or any other value gives false.
        return isUseTCP != null && isUseTCP.equals("1");
    }

    public String getRequestedBy() {
        return requestedBy == null ? "" : requestedBy;
    }

    public String getSipDomain() {
        return sipDomain == null ? "" : sipDomain;
    }

    public String getSipProxy() {
        return sipProxy == null ? "" : sipProxy;
    }

    public int getSocketPort() {
        return socketPort;
    }

    public String getSocketUrl() {
        return socketUrl == null ? "" : socketUrl;
    }

    public String getVideoCallFlow() {
        return videoCallFlow == null ? "" : videoCallFlow;
    }
}
