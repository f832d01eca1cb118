/*
 * Gift entry filled by Gson from JSON keys that match the field names. Each field carries @Expose,
 * so it is also read by a Gson built to require that mark. Every getter turns a null field into an
 * empty string, so callers never get null from them.
 */
package com.jalrolix.vtbirthday.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MVGiftModel {
    @SerializedName("giftConfigDetailId")
    @Expose
    private String giftConfigDetailId;
    @SerializedName("giftConfigId")
    @Expose
    private String giftConfigId;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("giftId")
    @Expose
    private String giftId;
    @SerializedName("icon")
    @Expose
    private String icon;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("giftValue")
    @Expose
    private String giftValue;
    @SerializedName("giftUnit")
    @Expose
    private String giftUnit;
    @SerializedName("addDayExpire")
    @Expose
    private String addDayExpire;

    /**
     * Sets all nine fields with no checks; nulls are accepted and later hidden by the getters.
     */
    public MVGiftModel(String giftConfigDetailId, String giftConfigId,
                       String type, String giftId, String icon,
                       String name, String giftValue, String giftUnit,
                       String addDayExpire) {
        this.giftConfigDetailId = giftConfigDetailId;
        this.giftConfigId = giftConfigId;
        this.type = type;
        this.giftId = giftId;
        this.icon = icon;
        this.name = name;
        this.giftValue = giftValue;
        this.giftUnit = giftUnit;
        this.addDayExpire = addDayExpire;
    }

    /**
     * All values are strings, giftValue and addDayExpire included, so any arithmetic must parse
     * them first.
     */
    public String getAddDayExpire() {
        return addDayExpire == null ? "" : addDayExpire;
    }

    public String getGiftConfigDetailId() {
        return giftConfigDetailId == null ? "" : giftConfigDetailId;
    }

    public String getGiftConfigId() {
        return giftConfigId == null ? "" : giftConfigId;
    }

    public String getGiftId() {
        return giftId == null ? "" : giftId;
    }

    public String getGiftUnit() {
        return giftUnit == null ? "" : giftUnit;
    }

    public String getGiftValue() {
        return giftValue == null ? "" : giftValue;
    }

    /**
     * Only icon is trimmed; whitespace around the other fields is kept.
     */
    public String getIcon() {
        return icon == null ? "" : icon.trim();
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    /**
     * Setters store the value as given, null included, which the getters then map to empty.
     */
    public void setAddDayExpire(String addDayExpire) {
        this.addDayExpire = addDayExpire;
    }

    public void setGiftConfigDetailId(String giftConfigDetailId) {
        this.giftConfigDetailId = giftConfigDetailId;
    }

    public void setGiftConfigId(String giftConfigId) {
        this.giftConfigId = giftConfigId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setGiftUnit(String giftUnit) {
        this.giftUnit = giftUnit;
    }

    public void setGiftValue(String giftValue) {
        this.giftValue = giftValue;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }
}
