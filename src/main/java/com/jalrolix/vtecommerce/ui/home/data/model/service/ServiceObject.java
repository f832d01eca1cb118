/*
 * Gson-mapped service or service group shown on the home page; ServiceData, HomePage and
 * EventBusServiceVtecom all carry lists of it. Besides the fields it shares with Feature, it holds
 * a group name and position, a banner image and link, a group image, and a nested list of Feature
 * entries. Accessors pass values through, with two exceptions. getLogin, getNewBrowser and getOs
 * turn null into 0. toString builds a short text from a few fields.
 */
package com.jalrolix.vtecommerce.ui.home.data.model.service;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.vtecommerce.ui.home.data.model.home.BaseHomeModel;

import java.util.List;

public class ServiceObject implements BaseHomeModel {

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("eventId")
    @Expose
    private String eventId;
    /**
     * Holds the nested Feature entries from the "features" array; the list is null, not empty,
     * when the JSON has none.
     */
    @SerializedName("features")
    @Expose
    private List<Feature> features = null;
    @SerializedName("groupName")
    @Expose
    private String groupName;
    @SerializedName("groupPosition")
    @Expose
    private String groupPosition;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("imgBanner")
    @Expose
    private String imgBanner;
    @SerializedName("imgUtilities_group")
    @Expose
    private String imgUtilitiesGroup;
    /**
     * Integer so an absent key stays null; getLogin maps that case to 0.
     */
    @SerializedName("login")
    @Expose
    private Integer login;
    @SerializedName("link_Banner")
    @Expose
    private String linkBanner;

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("openWebview")
    @Expose
    private String openWebview;
    @SerializedName("urlWebview")
    @Expose
    private String urlWebview;
    @SerializedName("position")
    @Expose
    private String position;

    @SerializedName("os")
    @Expose
    private Integer os;

    @SerializedName("policy")
    @Expose
    private String policy;
    @SerializedName("popupContent")
    @Expose
    private String popupContent;
    @SerializedName("version")
    @Expose
    private String version;
    /**
     * rules and showRules are public with no accessors. showRules is a primitive int, so it reads
     * 0 when the key is missing.
     */
    @SerializedName("rules")
    @Expose
    public String rules;
    @SerializedName("showRules")
    @Expose
    public int showRules;
    @SerializedName("login_require")
    @Expose
    private String loginRequire;

    @SerializedName("new_browser")
    @Expose
    private Integer newBrowser;

    @SerializedName("merchant_code")
    @Expose
    private String merchantCode;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public List<Feature> getFeatures() {
        return features;
    }

    public void setFeatures(List<Feature> features) {
        this.features = features;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupPosition() {
        return groupPosition;
    }

    public void setGroupPosition(String groupPosition) {
        this.groupPosition = groupPosition;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImgBanner() {
        return imgBanner;
    }

    public void setImgBanner(String imgBanner) {
        this.imgBanner = imgBanner;
    }

    public String getImgUtilitiesGroup() {
        return imgUtilitiesGroup;
    }

    public void setImgUtilitiesGroup(String imgUtilitiesGroup) {
        this.imgUtilitiesGroup = imgUtilitiesGroup;
    }

    /**
     * Returns 0 for a null login, so callers get a value they can unbox without a null check.
     */
    public Integer getLogin() {
        return login == null ? 0 : login;
    }

    public void setLogin(Integer login) {
        this.login = login;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLinkBanner() {
        return linkBanner;
    }

    public void setLinkBanner(String linkBanner) {
        this.linkBanner = linkBanner;
    }

    public void setLoginRequire(String loginRequire) {
        this.loginRequire = loginRequire;
    }

    public String getLoginRequire() {
        return loginRequire;
    }

    /**
     * Returns 0 when "new_browser" was absent, otherwise the parsed number.
     */
    public Integer getNewBrowser() {
        return newBrowser == null ? 0 : newBrowser;
    }

    public void setNewBrowser(Integer newBrowser) {
        this.newBrowser = newBrowser;
    }

    public String getOpenWebview() {
        return openWebview;
    }

    public void setOpenWebview(String openWebview) {
        this.openWebview = openWebview;
    }

    public String getUrlWebview() {
        return urlWebview;
    }

    public void setUrlWebview(String urlWebview) {
        this.urlWebview = urlWebview;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * Returns 0 when "os" was absent, the same null-to-zero rule as getLogin.
     */
    public Integer getOs() {
        return os == null ? 0 : os;
    }

    public void setOs(Integer os) {
        this.os = os;
    }

    public String getPolicy() {
        return policy;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public String getPopupContent() {
        return popupContent;
    }

    public void setPopupContent(String popupContent) {
        this.popupContent = popupContent;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    @Override
    public String toString() {
        // Uses the raw login field, so a missing value prints as "null" rather than the 0 that
        // getLogin gives. Other null fields also print as "null" through string concatenation.
        return "name='" + name + ", image='" + image + ", login=" + login + ", openWebview='" + openWebview + "', urlWebview=" + urlWebview ;
    }

}
