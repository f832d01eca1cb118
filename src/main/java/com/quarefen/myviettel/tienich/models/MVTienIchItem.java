/*
 * Gson model for a single utility item, holding its identity, name, image, webview target,
 * platform and login flags, plus tags, screen-app entries and BannerOfExtension banners.
 * Unannotated fields bind to JSON keys equal to their names, while merchant_code, new_browser,
 * login_require, tag, list_screen_app and list_banner are renamed. Getters return the stored
 * values, except policy and popupContent, which read as "" when null.
 */
package com.quarefen.myviettel.tienich.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MVTienIchItem {
    private String code;
    private String id;
    private String name;

    private String openWebview;
    private String urlWebview;
    private String image;
    private String version;
    private String policy;
    private String popupContent;
    /**
     * These are primitive ints, so os, login and position read 0 when the JSON omits them, the
     * same as an explicit 0.
     */
    private int os;
    private int login;
    private int position;

    @SerializedName("merchant_code")
    private String merchantCode;

    @Expose
    @SerializedName("new_browser")
    private int newBrowser;

    /**
     * This String is kept apart from the int login field, and the two are set independently.
     */
    @Expose
    @SerializedName("login_require")
    private String login_require;

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    /**
     * These fields are declared after the merchantCode accessors, and field order does not affect
     * Gson mapping.
     */
    @Expose
    @SerializedName("tag")
    private List<String> listTag;

    @Expose
    @SerializedName("list_screen_app")
    private List<ScreenApp> listScreenApp;

    @Expose
    @SerializedName("list_banner")
    private List<BannerOfExtension> listBannerOfExtension;

    /**
     * Returns the stored list itself, so a caller's changes show in this item, and it is null when
     * the key is absent.
     */
    public List<String> getListTag() {
        return listTag;
    }

    public String getLogin_require() {
        return login_require;
    }

    public void setLogin_require(String login_require) {
        this.login_require = login_require;
    }

    public int getNewBrowser() {
        return newBrowser;
    }

    public void setNewBrowser(int newBrowser) {
        this.newBrowser = newBrowser;
    }

    public String getCode() {
        return code;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOpenWebview() {
        return openWebview;
    }

    public String getUrlWebview() {
        return urlWebview;
    }

    public String getImage() {
        return image;
    }

    public String getVersion() {
        return version;
    }

    public int getOs() {
        return os;
    }

    public int getLogin() {
        return login;
    }

    public String getPolicy() {
        // Substitutes "" without writing it back, so the field stays null. The group models'
        // getGroupName works differently and stores the "".
        return policy == null ? "" : policy;
    }

    public String getPopupContent() {
        return popupContent == null ? "" : popupContent;
    }

    public int getPosition() {
        return position;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenWebview(String openWebview) {
        this.openWebview = openWebview;
    }

    public void setUrlWebview(String urlWebview) {
        this.urlWebview = urlWebview;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setOs(int os) {
        this.os = os;
    }

    public void setLogin(int login) {
        this.login = login;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public void setPopupContent(String popupContent) {
        this.popupContent = popupContent;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Returns the stored list, which is null when list_screen_app is missing from the JSON.
     */
    public List<ScreenApp> getListScreenApp() {
        return listScreenApp;
    }

    public List<BannerOfExtension> getListBannerOfExtension() {
        return listBannerOfExtension;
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
}
