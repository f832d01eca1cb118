/*
 * Holds the menu terms-of-use settings from the keys "link", "enable", "isND13" and "content", all
 * as strings. It has the same shape as PrivacyPolicy. TermPrivacyModel reads it from
 * "terms_of_use_menu", and getters pass values through unchanged.
 */
package com.sellania.myviettelV2.model.termPrivacy;

import com.google.gson.annotations.SerializedName;

public class TermOfUseMenu {
    @SerializedName("link")
    private String linkTermOfUseMenu;
    @SerializedName("enable")
    private String enableTermOfUseMenu;
    @SerializedName("isND13")
    private String isND13TermOfUseMenu;
    @SerializedName("content")
    private String contentTermOfUseMenu;

    /**
     * Argument order is link, enable, isND13, content, which matches PrivacyPolicy but not the
     * login and register classes. There content comes third.
     */
    public TermOfUseMenu(String linkTermOfUseMenu, String enableTermOfUseMenu, String isND13TermOfUseMenu, String contentTermOfUseMenu) {
        this.linkTermOfUseMenu = linkTermOfUseMenu;
        this.enableTermOfUseMenu = enableTermOfUseMenu;
        this.isND13TermOfUseMenu = isND13TermOfUseMenu;
        this.contentTermOfUseMenu = contentTermOfUseMenu;
    }

    public String getContentTermOfUseMenu() {
        return contentTermOfUseMenu;
    }

    public String getEnableTermOfUseMenu() {
        return enableTermOfUseMenu;
    }

    /**
     * Raw string from "isND13". It is null when the key is missing and not converted to a boolean.
     */
    public String getIsND13TermOfUseMenu() {
        return isND13TermOfUseMenu;
    }

    public String getLinkTermOfUseMenu() {
        return linkTermOfUseMenu;
    }

    public void setContentTermOfUseMenu(String contentTermOfUseMenu) {
        this.contentTermOfUseMenu = contentTermOfUseMenu;
    }

    public void setEnableTermOfUseMenu(String enableTermOfUseMenu) {
        this.enableTermOfUseMenu = enableTermOfUseMenu;
    }

    public void setIsND13TermOfUseMenu(String isND13TermOfUseMenu) {
        this.isND13TermOfUseMenu = isND13TermOfUseMenu;
    }

    public void setLinkTermOfUseMenu(String linkTermOfUseMenu) {
        this.linkTermOfUseMenu = linkTermOfUseMenu;
    }


}
