/*
 * Describes one footer entry read from JSON: its id, name, code and icons, an action type and
 * value, and flags for header display, sign-in requirement and opening by default. Several getters
 * replace a missing value with a default so callers need no null checks: the action value and code
 * become "", the header flag becomes 1 and the auth flag becomes 0. The constructor sets only the
 * identity and icon fields, so the action and the flags wait for Gson or the setters.
 */
package com.sellania.myviettel.model;

import com.google.gson.annotations.SerializedName;

public class FooterModel {

    @SerializedName("actionType")
    private String actionType;

    @SerializedName("actionValue")
    private String actionValue;

    @SerializedName("hideHeader")
    private Integer hideHeader;   //0: hien thi header, 1: khong hien thi header

    @SerializedName("icon")
    private String icon;

    @SerializedName("iconClick")
    private String iconClick;

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("code")
    private String code;

    @SerializedName("isRequireAuth")
    private Integer isRequireAuth; //1: can xac thuc, 0: khong can xac thuc

    /**
     * This is a primitive int, so it reads 0 when never set, unlike the boxed flags that need null
     * handling in their getters.
     */
    @SerializedName("isDefaultOpen")
    private int isDefaultOpen;

    public FooterModel(String id, String name, String code, String icon, String iconClick) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.icon = icon;
        this.iconClick = iconClick;
    }

    public String getActionType() {
        return actionType;
    }

    public String getActionValue() {
        return actionValue == null ? "" : actionValue;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public Integer getHideHeader() {
        // A missing flag is treated the same as 1, the no-header case noted on the field.
        return hideHeader == null ? 1 : hideHeader;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconClick() {
        return iconClick;
    }

    public String getId() {
        return id;
    }

    public int getIsDefaultOpen() {
        return isDefaultOpen;
    }

    public Integer getIsRequireAuth() {
        // A missing flag reads as 0, the no-authentication case noted on the field.
        return isRequireAuth == null ? 0 : isRequireAuth;
    }

    public String getName() {
        return name;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setActionValue(String actionValue) {
        this.actionValue = actionValue;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setHideHeader(Integer hideHeader) {
        this.hideHeader = hideHeader;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconClick(String iconClick) {
        this.iconClick = iconClick;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDefaultOpen(int isDefaultOpen) {
        this.isDefaultOpen = isDefaultOpen;
    }

    public void setIsRequireAuth(Integer isRequireAuth) {
        this.isRequireAuth = isRequireAuth;
    }

    public void setName(String name) {
        this.name = name;
    }
}
