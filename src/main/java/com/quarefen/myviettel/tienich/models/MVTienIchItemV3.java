/*
 * Holds one utility entry as Gson parses it from JSON, with each field bound to its key through
 * @SerializedName. Alongside the plain values it carries nested lists of banners, screen entries
 * and tags. Callers read it through getters: three of them (event id, policy, popup content) turn
 * a missing value into an empty string. Every other reference getter can return null, and the int
 * fields read 0 when their key is absent. Setters let code build or patch an entry by hand.
 */
package com.quarefen.myviettel.tienich.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MVTienIchItemV3 {
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("eventId")
    private String eventId;
    @SerializedName("id")
    private String id;
    @SerializedName("image")
    private String image;
    /**
     * This is a primitive int, so a missing or null "login" key reads as 0 and getLogin cannot
     * tell an absent value from an explicit 0.
     */
    @SerializedName("login")
    private int login;
    /**
     * Kept as a String here, whereas ScreenApp maps the same "login_require" key to an Integer.
     */
    @Expose
    @SerializedName("login_require")
    private String login_require;
    @SerializedName("merchant_code")
    private String merchantCode;
    @SerializedName("name")
    private String name;
    @SerializedName("openWebview")
    private String openWebview;
    @SerializedName("os")
    private Integer os;
    @SerializedName("policy")
    private String policy;
    @SerializedName("popupContent")
    private String popupContent;
    @SerializedName("position")
    private String position;
    @SerializedName("urlWebview")
    private String urlWebview;
    @SerializedName("version")
    private String version;
    /**
     * Public with no getter or setter, so callers read rules and showRules directly. When absent,
     * rules is null and showRules is 0.
     */
    @SerializedName("rules")
    public String rules;
    /**
     * Defaults to 0 when "new_browser" is missing, unlike ScreenApp, whose Integer field stays
     * null.
     */
    @Expose
    @SerializedName("new_browser")
    private int newBrowser;

    @Expose
    @SerializedName("recommend_dd_login")
    private String recommend_dd_login;
    @Expose
    @SerializedName("recommend_dd_nologin")
    private String recommend_dd_nologin;
    @Expose
    @SerializedName("recommend_cd_login")
    private String recommend_cd_login;
    @Expose
    @SerializedName("recommend_cd_nologin")
    private String recommend_cd_nologin;

    @Expose
    @SerializedName("tag")
    private List<String> listTag;

    @Expose
    @SerializedName("showRules")
    public int showRules;

    @Expose
    @SerializedName("list_banner")
    private List<BannerOfExtension> listBannerOfExtension;

    @Expose
    @SerializedName("list_screen_app")
    private List<ScreenApp> listScreenApp;

    public String getCode() {
        return code;
    }

    /**
     * Returns "" instead of null when the key was missing, so callers can compare or concatenate
     * without a check; the stored field itself stays null.
     */
    public String getEventId() {
        if(eventId == null) return "";
        return eventId;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    /**
     * May return null when "list_banner" was absent. The screen and tag list getters below behave
     * the same way, and all three hand back the stored list itself, so changes to it change this
     * entry.
     */
    public List<BannerOfExtension> getListBannerOfExtension() {
        return listBannerOfExtension;
    }

    public List<ScreenApp> getListScreenApp() {
        return listScreenApp;
    }

    public List<String> getListTag() {
        return listTag;
    }

    public int getLogin() {
        return login;
    }

    public String getLogin_require() {
        return login_require;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public String getName() {
        return name;
    }

    public int getNewBrowser() {
        return newBrowser;
    }

    public String getOpenWebview() {
        return openWebview;
    }

    public Integer getOs() {
        return os;
    }

    /**
     * Same null-to-empty rule as getEventId; getPopupContent below follows it too.
     */
    public String getPolicy() {
        if(policy == null) return "";
        return policy;
    }

    public String getPopupContent() {
        if(popupContent == null) return "";
        return popupContent;
    }

    public String getPosition() {

        return position;
    }

    public String getRecommend_cd_login() {
        return recommend_cd_login;
    }

    public String getRecommend_cd_nologin() {
        return recommend_cd_nologin;
    }

    public String getRecommend_dd_login() {
        return recommend_dd_login;
    }

    public String getRecommend_dd_nologin() {
        return recommend_dd_nologin;
    }

    public String getUrlWebview() {
        return urlWebview;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Setters store the value as given, null included, so after setPolicy(null) getPolicy still
     * reads back "".
     */
    public void setCode(String code) {
        this.code = code;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setListBannerOfExtension(List<BannerOfExtension> listBannerOfExtension) {
        this.listBannerOfExtension = listBannerOfExtension;
    }

    public void setListScreenApp(List<ScreenApp> listScreenApp) {
        this.listScreenApp = listScreenApp;
    }

    public void setListTag(List<String> listTag) {
        this.listTag = listTag;
    }

    public void setLogin(int login) {
        this.login = login;
    }

    public void setLogin_require(String login_require) {
        this.login_require = login_require;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewBrowser(int newBrowser) {
        this.newBrowser = newBrowser;
    }

    public void setOpenWebview(String openWebview) {
        this.openWebview = openWebview;
    }

    public void setOs(Integer os) {
        this.os = os;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public void setPopupContent(String popupContent) {
        this.popupContent = popupContent;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setRecommend_cd_login(String recommend_cd_login) {
        this.recommend_cd_login = recommend_cd_login;
    }

    public void setRecommend_cd_nologin(String recommend_cd_nologin) {
        this.recommend_cd_nologin = recommend_cd_nologin;
    }

    public void setRecommend_dd_login(String recommend_dd_login) {
        this.recommend_dd_login = recommend_dd_login;
    }

    public void setRecommend_dd_nologin(String recommend_dd_nologin) {
        this.recommend_dd_nologin = recommend_dd_nologin;
    }

    public void setUrlWebview(String urlWebview) {
        this.urlWebview = urlWebview;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
