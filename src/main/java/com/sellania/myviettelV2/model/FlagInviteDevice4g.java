/*
 * Carries the settings of one invite-device offer as read from JSON: a rules text, a web page
 * link, a deep link, a banner, a policy text and an integer status. Only the rules-text and policy
 * getters replace null with ""; banner, deeplink and link can come back null.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class FlagInviteDevice4g {

    @SerializedName("text_the_le")
    private String textTheLe;
    @SerializedName("link_webview")
    private String linkWebView;
    @SerializedName("deeplink")
    private String deeplink;
    @SerializedName("banner")
    private String banner;
    /**
     * A primitive int, so a response without "status" leaves it at 0 rather than null.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("policy_invt_device4g")
    private String policyInvtDevice4g;

    /**
     * Returns the raw field, which is null when the key is missing.
     */
    public String getBanner() {
        return banner;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getLinkWebView() {
        return linkWebView;
    }

    public String getPolicyInvtDevice4g() {
        return policyInvtDevice4g == null ? "" : policyInvtDevice4g;
    }

    public int getStatus() {
        return status;
    }

    public String getTextTheLe() {
        return textTheLe == null ? "" : textTheLe;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public void setLinkWebView(String linkWebView) {
        this.linkWebView = linkWebView;
    }

    public void setPolicyInvtDevice4g(String policyInvtDevice4g) {
        this.policyInvtDevice4g = policyInvtDevice4g;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTextTheLe(String textTheLe) {
        this.textTheLe = textTheLe;
    }
}
