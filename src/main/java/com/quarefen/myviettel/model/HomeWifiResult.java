package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;

/**
 * Describes one home Wi-Fi device: status code and name, serial, stock model code, name and type,
 * hangSX, image and device MAC, all mapped from JSON keys, plus a local isChecked flag for
 * selection. It can be filled by Gson or built from the nine-argument constructor, and most fields
 * have setters. The MAC can be read through two getters that return the same field.
 */
public class HomeWifiResult {
    @SerializedName("statusCode")
    private Integer statusCode;
    @SerializedName("statusName")
    private String statusName;
    @SerializedName("serial")
    private String serial;
    /**
     * Not annotated, so Gson matches it by its own name; it defaults to false and is meant to be
     * changed through setChecked.
     */
    private boolean isChecked;

    /**
     * The three stock model getters read fields declared further down, mapped from stockModelCode,
     * stockModelName and stockModelType.
     */
    public String getStockModelCode() {
        return stockModelCode;
    }

    public String getStockModelName() {
        return stockModelName;
    }

    public String getStockModelType() {
        return stockModelType;
    }

    @SerializedName("stockModelCode")
    private String stockModelCode;
    @SerializedName("stockModelName")
    private String stockModelName;
    @SerializedName("stockModelType")
    private String stockModelType;
    @SerializedName("hangSX")
    private String hangSX;
    @SerializedName("image")
    private String image;
    @SerializedName("deviceMac")
    private String deviceMac;

    /**
     * Takes every mapped field in declaration order except isChecked, which starts false; the
     * argument order must match the caller's, as several adjacent parameters are all Strings.
     */
    public HomeWifiResult(Integer statusCode, String statusName, String serial, String stockModelCode, String stockModelName, String stockModelType, String hangSX, String image, String deviceMac) {
        this.statusCode = statusCode;
        this.statusName = statusName;
        this.serial = serial;
        this.stockModelCode = stockModelCode;
        this.stockModelName = stockModelName;
        this.stockModelType = stockModelType;
        this.hangSX = hangSX;
        this.image = image;
        this.deviceMac = deviceMac;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public String getHangSX() {
        return hangSX;
    }

    public String getImage() {
        return image;
    }

    /**
     * Returns deviceMac, the same value as getDeviceMac.
     */
    public String getMac() {
        return deviceMac;
    }

    public String getSerial() {
        return serial;
    }

    /**
     * An Integer that may be null if statusCode was absent.
     */
    public Integer getStatusCode() {
        return statusCode;
    }

    public String getStatusName() {
        return statusName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * No setters exist for image or deviceMac, so those two change only through the constructor or
     * Gson.
     */
    public void setHangSX(String hangSX) {
        this.hangSX = hangSX;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setStockModelCode(String stockModelCode) {
        this.stockModelCode = stockModelCode;
    }

    public void setStockModelName(String stockModelName) {
        this.stockModelName = stockModelName;
    }

    public void setStockModelType(String stockModelType) {
        this.stockModelType = stockModelType;
    }
}
