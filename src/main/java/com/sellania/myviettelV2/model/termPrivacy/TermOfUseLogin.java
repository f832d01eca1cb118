/*
 * Holds the login terms-of-use settings from the keys "link", "enable", "content" and "textLink",
 * all as strings. TermPrivacyModel reads it from "terms_of_use_login". It has textLink where
 * TermOfUseMenu and PrivacyPolicy have isND13.
 */
package com.sellania.myviettelV2.model.termPrivacy;

import com.google.gson.annotations.SerializedName;

public class TermOfUseLogin {
    @SerializedName("link")
    private String linkTermOfUseLogin;
    @SerializedName("enable")
    private String enableTermOfUseLogin;
    @SerializedName("content")
    private String contentTermOfUseLogin;
    @SerializedName("textLink")
    private String textLinkTermOfUseLogin;

    /**
     * Arguments follow the order link, enable, content, textLink. Gson does not call this
     * constructor when it deserializes, so absent keys stay null.
     */
    public TermOfUseLogin(String linkTermOfUseLogin, String enableTermOfUseLogin, String contentTermOfUseLogin, String textLinkTermOfUseLogin) {
        this.linkTermOfUseLogin = linkTermOfUseLogin;
        this.enableTermOfUseLogin = enableTermOfUseLogin;
        this.contentTermOfUseLogin = contentTermOfUseLogin;
        this.textLinkTermOfUseLogin = textLinkTermOfUseLogin;
    }

    public String getContentTermOfUseLogin() {
        return contentTermOfUseLogin;
    }

    /**
     * Returns the raw "enable" text, not a parsed boolean, and may be null.
     */
    public String getEnableTermOfUseLogin() {
        return enableTermOfUseLogin;
    }

    public String getLinkTermOfUseLogin() {
        return linkTermOfUseLogin;
    }

    /**
     * Returns the value mapped from "textLink", which is separate from "link" and may be null.
     */
    public String getTextLinkTermOfUseLogin() {
        return textLinkTermOfUseLogin;
    }

    public void setContentTermOfUseLogin(String contentTermOfUseLogin) {
        this.contentTermOfUseLogin = contentTermOfUseLogin;
    }

    public void setEnableTermOfUseLogin(String enableTermOfUseLogin) {
        this.enableTermOfUseLogin = enableTermOfUseLogin;
    }

    public void setLinkTermOfUseLogin(String linkTermOfUseLogin) {
        this.linkTermOfUseLogin = linkTermOfUseLogin;
    }

    public void setTextLinkTermOfUseLogin(String textLinkTermOfUseLogin) {
        this.textLinkTermOfUseLogin = textLinkTermOfUseLogin;
    }
}
