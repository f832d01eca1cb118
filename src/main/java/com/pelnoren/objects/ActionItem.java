/*
 * An action decoded from JSON with a title, payload, url, icon and phone number, plus a local flag
 * recording whether it has been linked once. Each string getter returns "" in place of null
 * without storing it, so the field itself stays null.
 */
package com.pelnoren.objects;

import com.google.gson.annotations.SerializedName;

public class ActionItem {
    /**
     * One-way flag: setLinkedFirstTime can only turn it on, and nothing in this class turns it
     * back off.
     */
    private boolean isLinkedFirstTime = false;

    @SerializedName("title")
    private String title;

    @SerializedName("payload")
    private String payload;

    @SerializedName("url")
    private String url;

    @SerializedName("icon")
    private String icon;

    /**
     * The JSON key phone_number fills this camel-case field.
     */
    @SerializedName("phone_number")
    private String phoneNumber;

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public String getPayload() {
        return payload == null ? "" : payload;
    }

    public String getPhoneNumber() {
        return phoneNumber == null ? "" : phoneNumber;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public boolean isLinkedFirstTime() {
        return isLinkedFirstTime;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLinkedFirstTime() {
        this.isLinkedFirstTime = true;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
