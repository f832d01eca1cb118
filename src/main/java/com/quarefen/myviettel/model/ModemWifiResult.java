/*
 * Gson-mapped description of a modem together with its Wi-Fi networks and connected devices.
 * Network data comes in two shapes: a single parent network under "parent_home_wifi" and a list
 * under "home_wifi". Unlike ModemInfo, no field carries @Expose, so a Gson instance set to skip
 * unexposed fields would fill none of them.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModemWifiResult {
    /**
     * The key uses an underscore, unlike the hyphenated key in ModemInfo. This field,
     * parentHomeWifi, bands and deviceMac have getters but no setters, so only deserialization
     * fills them.
     */
    @SerializedName("connected_device")
    private List<ConnectDeviceResult> connectedDevice = null;
    @SerializedName("hangSX")
    private String hangSX;
    /**
     * One HomeWifiResult object, separate from the homeWifi list below; both stay null when their
     * keys are missing.
     */
    @SerializedName("parent_home_wifi")
    private HomeWifiResult parentHomeWifi = null;
    @SerializedName("home_wifi")
    private List<HomeWifiResult> homeWifi = null;
    @SerializedName("image")
    private String image;
    @SerializedName("serial")
    private String serial;
    /**
     * Boxed Integer, so a missing status code is null instead of 0; callers must check for null
     * before unboxing it.
     */
    @SerializedName("statusCode")
    private Integer statusCode;
    @SerializedName("statusName")
    private String statusName;
    @SerializedName("stockModelCode")
    private String stockModelCode;
    @SerializedName("stockModelName")
    private String stockModelName;
    @SerializedName("stockModelType")
    private String stockModelType;
    /**
     * Bands and MAC are kept as raw strings, with no parsing or format check.
     */
    @SerializedName("bands")
    private String bands;
    @SerializedName("deviceMac")
    private String deviceMac;

    public String getBands() {
        return this.bands;
    }

    public List<ConnectDeviceResult> getConnectedDevice() {
        return this.connectedDevice;
    }

    public String getDeviceMac() {
        return this.deviceMac;
    }

    public String getHangSX() {
        return this.hangSX;
    }

    public List<HomeWifiResult> getHomeWifi() {
        return this.homeWifi;
    }

    public String getImage() {
        return this.image;
    }

    public HomeWifiResult getParentHomeWifi() {
        return this.parentHomeWifi;
    }

    public String getSerial() {
        return this.serial;
    }

    public Integer getStatusCode() {
        return this.statusCode;
    }

    public String getStatusName() {
        return this.statusName;
    }

    public String getStockModelCode() {
        return this.stockModelCode;
    }

    public String getStockModelName() {
        return this.stockModelName;
    }

    public String getStockModelType() {
        return this.stockModelType;
    }

    public void setHangSX(String hangSX) {
        this.hangSX = hangSX;
    }

    public void setHomeWifi(List<HomeWifiResult> homeWifi) {
        this.homeWifi = homeWifi;
    }

    public void setImage(String image) {
        this.image = image;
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
