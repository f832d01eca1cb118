/*
 * Holds the registration terms-of-use settings from the keys "link", "enable", "content" and
 * "textLink", all as strings. TermPrivacyModel reads it from "terms_of_use_register". It has the
 * same JSON shape as TermOfUseLogin, so a change to one usually needs the same change in the
 * other.
 */
package com.sellania.myviettelV2.model.termPrivacy;

import com.google.gson.annotations.SerializedName;

public class TermOfUseRegister {
    @SerializedName("link")
    private String linkTermOfUseRegister;
    @SerializedName("enable")
    private String enableTermOfUseRegister;
    @SerializedName("content")
    private String contentTermOfUseRegister;
    @SerializedName("textLink")
    private String textLinkTermOfUseRegister;

    /**
     * Argument order is link, enable, content, textLink. Swapping two string arguments compiles
     * without error, so call sites must follow this order.
     */
    public TermOfUseRegister(String linkTermOfUseRegister, String enableTermOfUseRegister, String contentTermOfUseRegister, String textLinkTermOfUseRegister) {
        this.linkTermOfUseRegister = linkTermOfUseRegister;
        this.enableTermOfUseRegister = enableTermOfUseRegister;
        this.contentTermOfUseRegister = contentTermOfUseRegister;
        this.textLinkTermOfUseRegister = textLinkTermOfUseRegister;
    }

    public String getContentTermOfUseRegister() {
        return contentTermOfUseRegister;
    }

    /**
     * Returns "enable" as plain text with no default, so it may be null.
     */
    public String getEnableTermOfUseRegister() {
        return enableTermOfUseRegister;
    }

    public String getLinkTermOfUseRegister() {
        return linkTermOfUseRegister;
    }

    /**
     * Returns the "textLink" value. It is kept apart from "link" and may be null on its own.
     */
    public String getTextLinkTermOfUseRegister() {
        return textLinkTermOfUseRegister;
    }

    public void setContentTermOfUseRegister(String contentTermOfUseRegister) {
        this.contentTermOfUseRegister = contentTermOfUseRegister;
    }

    public void setEnableTermOfUseRegister(String enableTermOfUseRegister) {
        this.enableTermOfUseRegister = enableTermOfUseRegister;
    }

    public void setLinkTermOfUseRegister(String linkTermOfUseRegister) {
        this.linkTermOfUseRegister = linkTermOfUseRegister;
    }

    public void setTextLinkTermOfUseRegister(String textLinkTermOfUseRegister) {
        this.textLinkTermOfUseRegister = textLinkTermOfUseRegister;
    }
}
