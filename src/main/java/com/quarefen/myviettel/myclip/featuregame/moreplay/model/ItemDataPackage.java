/*
 * Gson model for one data package entry, holding code, description, icon and an integer turn
 * count. The string getters turn a missing value into an empty string, so view code can bind them
 * without null checks. turn reads 0 when the key is absent.
 */
package com.quarefen.myviettel.myclip.featuregame.moreplay.model;

import com.google.gson.annotations.SerializedName;

public class ItemDataPackage {
    @SerializedName("code")
    private String code;

    /**
     * The JSON key "desc" maps onto the longer field name.
     */
    @SerializedName("desc")
    private String description;

    @SerializedName("icon")
    private String icon;

    @SerializedName("turn")
    private int turn;

    /**
     * Returns "" instead of null when the JSON left out code.
     */
    public String getCode() {
        return code == null ? "" : code;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public int getTurn() {
        return turn;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setTurn(int turn) {
        this.turn = turn;
    }
}
