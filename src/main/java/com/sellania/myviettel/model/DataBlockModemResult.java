/*
 * Gson-mapped result that holds a device MAC, stock model code, name and type, a status code and
 * name, a serial, ssid2g and ssid5g, and image and parent_home_wifi strings. It also holds two
 * nested lists of ConnectedDeviceModel and HomeWifiMoDel entries, and each JSON key equals its
 * field name. Scalar fields start null, while both lists start empty. A response that lacks those
 * keys can therefore be looped over without a null check, unless the JSON or a setter supplied
 * null.
 */
package com.sellania.myviettel.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DataBlockModemResult {
    /**
     * Key deviceMac; it stays null when the response omits it, as do the other scalar fields.
     */
    @SerializedName("deviceMac")
    private String deviceMac;
    @SerializedName("hangSX")
    private String hangSX;
    @SerializedName("stockModelCode")
    private String stockModelCode;
    @SerializedName("stockModelName")
    private String stockModelName;
    @SerializedName("stockModelType")
    private String stockModelType;
    @SerializedName("statusCode")
    private String statusCode;
    @SerializedName("statusName")
    private String statusName;
    @SerializedName("serial")
    private String serial;
    @SerializedName("ssid2g")
    private String ssid2g;
    @SerializedName("ssid5g")
    private String ssid5g;
    @SerializedName("image")
    private String image;
    /**
     * A plain string, separate from the home_wifi list below.
     */
    @SerializedName("parent_home_wifi")
    private String parent_home_wifi;
    /**
     * Package-private, like home_wifi, so classes in this package can reach it without the
     * accessors.
     */
    @SerializedName("connected_device")
    ArrayList<ConnectedDeviceModel> connected_device = new ArrayList<>();
    @SerializedName("home_wifi")
    ArrayList<HomeWifiMoDel> home_wifi = new ArrayList<>();

    /**
     * Returns the held list itself, not a copy, so adding or removing items changes this result.
     */
    public ArrayList<ConnectedDeviceModel> getConnected_device() {
        return connected_device;
    }

    /**
     * Stores the reference without copying; null here makes getConnected_device return null.
     */
    public void setConnected_device(ArrayList<ConnectedDeviceModel> connected_device) {
        this.connected_device = connected_device;
    }

    /**
     * Returns the live list, as getConnected_device does.
     */
    public ArrayList<HomeWifiMoDel> getHome_wifi() {
        return home_wifi;
    }

    /**
     * Replaces the reference as is and accepts null.
     */
    public void setHome_wifi(ArrayList<HomeWifiMoDel> home_wifi) {
        this.home_wifi = home_wifi;
    }

    public String getParent_home_wifi() {
        return parent_home_wifi;
    }

    public void setParent_home_wifi(String parent_home_wifi) {
        this.parent_home_wifi = parent_home_wifi;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public String getHangSX() {
        return hangSX;
    }

    public void setHangSX(String hangSX) {
        this.hangSX = hangSX;
    }

    public String getStockModelCode() {
        return stockModelCode;
    }

    public void setStockModelCode(String stockModelCode) {
        this.stockModelCode = stockModelCode;
    }

    public String getStockModelName() {
        return stockModelName;
    }

    public void setStockModelName(String stockModelName) {
        this.stockModelName = stockModelName;
    }

    public String getStockModelType() {
        return stockModelType;
    }

    public void setStockModelType(String stockModelType) {
        this.stockModelType = stockModelType;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getSsid2g() {
        return ssid2g;
    }

    public void setSsid2g(String ssid2g) {
        this.ssid2g = ssid2g;
    }

    public String getSsid5g() {
        return ssid5g;
    }

    public void setSsid5g(String ssid5g) {
        this.ssid5g = ssid5g;
    }
}
