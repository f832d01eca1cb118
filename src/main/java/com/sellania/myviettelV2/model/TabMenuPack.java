/*
 * Describes one tab or menu pack: type, name, tab usage and a string option, plus integer theme,
 * status and comparison values. It is Serializable so it can be passed between screens. Field
 * initializers make the string fields start as "" rather than null.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TabMenuPack implements Serializable {

    @SerializedName("type")
    private String type = "";

    /**
     * The integer fields stay 0 when absent from the JSON.
     */
    @SerializedName("theme")
    private int theme;

    @SerializedName("name")
    private String name = "";

    @SerializedName("status")
    private int status;

    @SerializedName("isCompare")
    private int isCompare;

    @SerializedName("tabUsing")
    private String tabUsing = "";

    @SerializedName("menu098")
    private String menu098 = "";

    public int getIsCompare() {
        return isCompare;
    }

    public String getMenu098() {
        return menu098;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Maps null to "" because setTabUsing can store null; getType does the same. getName and
     * getMenu098 return whatever was stored.
     */
    public String getTabUsing() {
        return tabUsing == null ? "" : tabUsing;
    }

    public int getTheme() {
        return theme;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setIsCompare(int isCompare) {
        this.isCompare = isCompare;
    }

    public void setMenu098(String menu098) {
        this.menu098 = menu098;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTabUsing(String tabUsing) {
        this.tabUsing = tabUsing;
    }

    public void setTheme(int theme) {
        this.theme = theme;
    }

    public void setType(String type) {
        this.type = type;
    }
}
