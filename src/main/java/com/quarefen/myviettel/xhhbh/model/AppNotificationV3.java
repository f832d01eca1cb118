/*
 * Holds one push notification payload that Gson fills from the @SerializedName keys. It adds a
 * title, body, links, type codes and a popup flag to the msisdn, action button and campaign fields
 * inherited from MsisdnModel. Getters for featureId, gameDomain, isShowPopup and codeDeepLink
 * replace null with a fallback value, while the other getters return the stored value unchanged.
 * Both this class and its parent are Serializable, so Java serialization carries the fields of
 * both levels.
 */
package com.quarefen.myviettel.xhhbh.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.strings.ngun;

public class AppNotificationV3 extends MsisdnModel implements Serializable {
    /**
     * Primitive int, so a payload without "new_browser" leaves it at 0 rather than null.
     */
    @SerializedName("new_browser")
    private int newBrowser;
    @SerializedName("title")
    private String title;
    @SerializedName("body")
    private String body;
    @SerializedName("message")
    private String message;
    @SerializedName("object_id")
    private String objectId;
    @SerializedName("android_play_store_link")
    private String storeLink;
    /**
     * Filled from the payload's "link" key.
     */
    @SerializedName("link")
    private String linkSurvey;
    @SerializedName("game_domain")
    private String gameDomain;
    @SerializedName("type")
    private int type;
    /**
     * Boxed Integer, unlike type, so an absent "object_type" stays null and a caller that unboxes
     * it must check for null first.
     */
    @SerializedName("object_type")
    private Integer objectType;
    @SerializedName("android_deep_link")
    private String deepLink;
    @SerializedName("feature_id")
    private String featureId;
    @SerializedName("isShowPopup")
    private String isShowPopup;
    private String codeDeepLink;
    private boolean isCheckHideViewAdvanceMoney = false;

    public String getBody() {
        return body;
    }

    public String getCodeDeepLink() {
        // Writes the fallback back into the field, so after the first call the stored value is ""
        // and a check on the field itself no longer sees null.
        if (codeDeepLink == null) {
            codeDeepLink = "";
        }
        return codeDeepLink;
    }

    public boolean isCheckHideViewAdvanceMoney() {
        return isCheckHideViewAdvanceMoney;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public String getFeatureId() {
        return featureId == null ? "" : featureId;
    }

    public String getGameDomain() {
        return gameDomain == null ? "" : gameDomain;
    }

    public String getIsShowPopup() {
        // A missing popup flag falls back to the result of ngun.fwxn rather than to a literal,
        // unlike NormalNotificationModel, whose fallback is "1".
        return isShowPopup == null ? ngun.fwxn(5247) : isShowPopup;
    }

    public String getLinkSurvey() {
        return linkSurvey;
    }

    public String getMessage() {
        return message;
    }

    public int getNewBrowser() {
        return newBrowser;
    }

    public String getObjectId() {
        return objectId;
    }

    public Integer getObjectType() {
        return objectType;
    }

    public String getStoreLink() {
        return storeLink;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCheckHideViewAdvanceMoney(boolean checkHideViewAdvanceMoney) {
        isCheckHideViewAdvanceMoney = checkHideViewAdvanceMoney;
    }

    public void setCodeDeepLink(String codeDeepLink) {
        this.codeDeepLink = codeDeepLink;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public void setFeatureId(String featureId) {
        this.featureId = featureId;
    }

    public void setGameDomain(String gameDomain) {
        this.gameDomain = gameDomain;
    }

    public void setIsShowPopup(String isShowPopup) {
        this.isShowPopup = isShowPopup;
    }

    public void setLinkSurvey(String linkSurvey) {
        this.linkSurvey = linkSurvey;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNewBrowser(int newBrowser) {
        this.newBrowser = newBrowser;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setObjectType(Integer objectType) {
        this.objectType = objectType;
    }

    public void setStoreLink(String storeLink) {
        this.storeLink = storeLink;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
