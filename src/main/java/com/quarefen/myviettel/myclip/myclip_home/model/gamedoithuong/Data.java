/*
 * Top-level payload that groups the config block, the island and item lists, a rate and a time
 * string, each decoded from its own JSON key. Unlike AppConfig, it does not implement
 * Serializable.
 */
package com.quarefen.myviettel.myclip.myclip_home.model.gamedoithuong;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {
    @SerializedName("appConfig")
    private AppConfig appConfig;
    @SerializedName("listIslands")
    private List<ListIsland> listIslands;
    @SerializedName("listItems")
    private List<ListItem> listItems;
    /**
     * Boxed Integer, so it is null when the key is absent, and unboxing it then throws
     * NullPointerException.
     */
    @SerializedName("reprRate")
    private Integer reprRate;

    /**
     * Kept as the raw string from the JSON; nothing here parses it.
     */
    @SerializedName("timeNow")
    private String timeNow;

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public List<ListIsland> getListIslands() {
        return listIslands;
    }

    public List<ListItem> getListItems() {
        return listItems;
    }

    public Integer getReprRate() {
        return reprRate;
    }

    public String getTimeNow() {
        return timeNow;
    }

    public void setAppConfig(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    public void setListIslands(List<ListIsland> listIslands) {
        this.listIslands = listIslands;
    }

    public void setListItems(List<ListItem> listItems) {
        this.listItems = listItems;
    }

    public void setReprRate(Integer reprRate) {
        this.reprRate = reprRate;
    }

    public void setTimeNow(String timeNow) {
        this.timeNow = timeNow;
    }

}
