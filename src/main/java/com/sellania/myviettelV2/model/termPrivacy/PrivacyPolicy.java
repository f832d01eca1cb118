/*
 * Holds privacy policy settings from the JSON keys "link", "enable", "isND13" and "content", all
 * kept as strings. TermPrivacyModel reads it from "privacy_policy". Getters return the raw values
 * with no defaults.
 */
package com.sellania.myviettelV2.model.termPrivacy;

import com.google.gson.annotations.SerializedName;

public class PrivacyPolicy {
    @SerializedName("link")
    private String linkPrivacyPolicy;
    @SerializedName("enable")
    private String enablePrivacyPolicy;
    @SerializedName("isND13")
    private String isND13PrivacyPolicy;
    @SerializedName("content")
    private String contentPrivacyPolicy;

    /**
     * Gson creates instances of a class with no no-argument constructor without running this
     * constructor, so keys absent from the JSON leave their fields null.
     */
    public PrivacyPolicy(String linkPrivacyPolicy, String enablePrivacyPolicy, String isND13PrivacyPolicy, String contentPrivacyPolicy) {
        this.linkPrivacyPolicy = linkPrivacyPolicy;
        this.enablePrivacyPolicy = enablePrivacyPolicy;
        this.isND13PrivacyPolicy = isND13PrivacyPolicy;
        this.contentPrivacyPolicy = contentPrivacyPolicy;
    }

    public String getContentPrivacyPolicy() {
        return contentPrivacyPolicy;
    }

    /**
     * "enable" is kept as text rather than a boolean, so callers must compare the string
     * themselves and handle null.
     */
    public String getEnablePrivacyPolicy() {
        return enablePrivacyPolicy;
    }

    public String getIsND13PrivacyPolicy() {
        return isND13PrivacyPolicy;
    }

    public String getLinkPrivacyPolicy() {
        return linkPrivacyPolicy;
    }

    public void setContentPrivacyPolicy(String contentPrivacyPolicy) {
        this.contentPrivacyPolicy = contentPrivacyPolicy;
    }

    public void setEnablePrivacyPolicy(String enablePrivacyPolicy) {
        this.enablePrivacyPolicy = enablePrivacyPolicy;
    }

    public void setIsND13PrivacyPolicy(String isND13PrivacyPolicy) {
        this.isND13PrivacyPolicy = isND13PrivacyPolicy;
    }

    public void setLinkPrivacyPolicy(String linkPrivacyPolicy) {
        this.linkPrivacyPolicy = linkPrivacyPolicy;
    }

}
