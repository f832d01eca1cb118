/*
 * Gson model for one banner entry of a utility, mapping its snake_case and camelCase JSON keys to
 * fields behind plain getters and setters. Fields typed Object accept any JSON value, boxed
 * Integer fields stay null when a key is absent, and nothing here parses or validates values.
 */
package com.quarefen.myviettel.tienich.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BannerOfExtension {

    /**
     * This field is declared as Object, so Gson's untyped adapter fills it with a String, Double,
     * Boolean, list or map depending on the JSON value. Callers must check the runtime type before
     * use.
     */
    @SerializedName("android_deep_link")
    @Expose
    private Object androidDeepLink;
    /**
     * Gets the same Object handling as androidDeepLink, and a JSON null or a missing key leaves it
     * null.
     */
    @SerializedName("android_play_store_link")
    @Expose
    private Object androidPlayStoreLink;
    @SerializedName("desciption")
    @Expose
    private String desciption;
    /**
     * The start and end times stay raw strings, and no date parsing or comparison happens in this
     * class.
     */
    @SerializedName("endTimeFS")
    @Expose
    private String endTimeFS;
    @SerializedName("featureId")
    @Expose
    private String featureId;
    /**
     * This field is boxed so that a missing key reads as null rather than 0. Unboxing it into an
     * int without a check throws NullPointerException.
     */
    @SerializedName("hideHeader")
    @Expose
    private Integer hideHeader;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("ios_app_store_link")
    @Expose
    private Object iosAppStoreLink;
    @SerializedName("ios_deep_link")
    @Expose
    private Object iosDeepLink;

    /**
     * The same null-when-absent rule as for hideHeader applies to isAuth, isRediect, landscapeMode
     * and screenAPP.
     */
    @SerializedName("isAuth")
    @Expose
    private Integer isAuth;

    @SerializedName("isRediect")
    @Expose
    private Integer isRediect;

    @SerializedName("landscape_mode")
    @Expose
    private Integer landscapeMode;

    @SerializedName("link")
    @Expose
    private String link;

    /**
     * This field is untyped like the link fields, so a JSON array here arrives as a generic list
     * of Gson values, not as model objects.
     */
    @SerializedName("listPack")
    @Expose
    private Object listPack;

    @SerializedName("logoFS")
    @Expose
    private String logoFS;

    /**
     * Held as a String here, while MVTienIchItem maps the same new_browser key to an int.
     */
    @SerializedName("new_browser")
    @Expose
    private String newBrowser;

    @SerializedName("open_app_store")
    @Expose
    private String openAppStore;

    @SerializedName("postId")
    @Expose
    private String postId;

    @SerializedName("screenAPP")
    @Expose
    private Integer screenAPP;

    @SerializedName("startTimeFS")
    @Expose
    private String startTimeFS;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("typeFS")
    @Expose
    private String typeFS;

    /**
     * Returns the stored value as it is, so a caller needs an instanceof check before casting it.
     */
    public Object getAndroidDeepLink() {
        return androidDeepLink;
    }

    public void setAndroidDeepLink(Object androidDeepLink) {
        this.androidDeepLink = androidDeepLink;
    }

    public Object getAndroidPlayStoreLink() {
        return androidPlayStoreLink;
    }

    public void setAndroidPlayStoreLink(Object androidPlayStoreLink) {
        this.androidPlayStoreLink = androidPlayStoreLink;
    }

    public String getDesciption() {
        return desciption;
    }

    public void setDesciption(String desciption) {
        this.desciption = desciption;
    }

    public String getEndTimeFS() {
        return endTimeFS;
    }

    public void setEndTimeFS(String endTimeFS) {
        this.endTimeFS = endTimeFS;
    }

    public String getFeatureId() {
        return featureId;
    }

    public void setFeatureId(String featureId) {
        this.featureId = featureId;
    }

    public Integer getHideHeader() {
        return hideHeader;
    }

    public void setHideHeader(Integer hideHeader) {
        this.hideHeader = hideHeader;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Object getIosAppStoreLink() {
        return iosAppStoreLink;
    }

    public void setIosAppStoreLink(Object iosAppStoreLink) {
        this.iosAppStoreLink = iosAppStoreLink;
    }

    public Object getIosDeepLink() {
        return iosDeepLink;
    }

    public void setIosDeepLink(Object iosDeepLink) {
        this.iosDeepLink = iosDeepLink;
    }

    public Integer getIsAuth() {
        return isAuth;
    }

    public void setIsAuth(Integer isAuth) {
        this.isAuth = isAuth;
    }

    public Integer getIsRediect() {
        return isRediect;
    }

    public void setIsRediect(Integer isRediect) {
        this.isRediect = isRediect;
    }

    public Integer getLandscapeMode() {
        return landscapeMode;
    }

    public void setLandscapeMode(Integer landscapeMode) {
        this.landscapeMode = landscapeMode;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public Object getListPack() {
        return listPack;
    }

    public void setListPack(Object listPack) {
        this.listPack = listPack;
    }

    public String getLogoFS() {
        return logoFS;
    }

    public void setLogoFS(String logoFS) {
        this.logoFS = logoFS;
    }

    public String getNewBrowser() {
        return newBrowser;
    }

    public void setNewBrowser(String newBrowser) {
        this.newBrowser = newBrowser;
    }

    public String getOpenAppStore() {
        return openAppStore;
    }

    public void setOpenAppStore(String openAppStore) {
        this.openAppStore = openAppStore;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public Integer getScreenAPP() {
        return screenAPP;
    }

    public void setScreenAPP(Integer screenAPP) {
        this.screenAPP = screenAPP;
    }

    public String getStartTimeFS() {
        return startTimeFS;
    }

    public void setStartTimeFS(String startTimeFS) {
        this.startTimeFS = startTimeFS;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTypeFS() {
        return typeFS;
    }

    public void setTypeFS(String typeFS) {
        this.typeFS = typeFS;
    }

}
