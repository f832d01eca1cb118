/*
 * Holds the details of one device as returned in JSON: MAC address, serial, image, a status code
 * with its display name, the stock model's code, name and type, and the hangSX value. Every field
 * is a String with no default, so a key missing from the payload leaves its getter returning null,
 * and callers must check before using it. Gson creates instances through the implicit no-argument
 * constructor and then fills the fields. Nothing here derives or validates any value.
 */
package com.sellania.myviettel.model;

import com.google.gson.annotations.SerializedName;

public class HomeWifiMoDel {

    @SerializedName("deviceMac")
    private String deviceMac;

    @SerializedName("hangSX")
    private String hangSX;

    @SerializedName("image")
    private String image;

    @SerializedName("serial")
    private String serial;

    /**
     * Kept as a String, so any comparison with a numeric status has to be done on the text.
     */
    @SerializedName("statusCode")
    private String statusCode;

    @SerializedName("statusName")
    private String statusName;

    @SerializedName("stockModelCode")
    private String stockModelCode;

    @SerializedName("stockModelName")
    private String stockModelName;

    @SerializedName("stockModelType")
    private String stockModelType;

    public String getDeviceMac() {
        return deviceMac;
    }

    public String getHangSX() {
        return hangSX;
    }

    public String getImage() {
        return image;
    }

    public String getSerial() {
        return serial;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getStockModelCode() {
        return stockModelCode;
    }

    public String getStockModelName() {
        return stockModelName;
    }

    public String getStockModelType() {
        return stockModelType;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public void setHangSX(String hangSX) {
        this.hangSX = hangSX;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setStatusCode(String statusCode) {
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
