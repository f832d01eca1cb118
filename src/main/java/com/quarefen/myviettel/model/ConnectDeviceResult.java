/*
 * Describes one device from a JSON list, with its image, MAC, name, signal, scale, speed, serial
 * and online values as strings and its status as an Integer. Unlike the reply wrappers it does not
 * extend SimpleResult. It also carries an isCheckItem flag that callers toggle through
 * setCheckItem.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConnectDeviceResult {

    @Expose(serialize = true, deserialize = true)
    @SerializedName("image")
    private String image;


    @Expose(serialize = true, deserialize = true)
    @SerializedName("mac")
    private String mac;

    @Expose(serialize = true, deserialize = true)
    @SerializedName("name")
    private String name;

    @Expose(serialize = true, deserialize = true)
    @SerializedName("rssi")
    private String rssi;

    @Expose(serialize = true, deserialize = true)
    @SerializedName("scale")
    private String scale;

    @Expose(serialize = true, deserialize = true)
    @SerializedName("speed")
    private String speed;

    @Expose(serialize = true, deserialize = true)
    @SerializedName("serial")
    private String serial;

    @Expose(serialize = true, deserialize = true)
    @SerializedName("isOnline")
    private String isOnline;

    @Expose(serialize = true, deserialize = true)
    @SerializedName("status")
    private Integer status;

    private boolean isCheckItem;

    public boolean isCheckItem() {
        return isCheckItem;
    }

    public void setCheckItem(boolean checkItem) {
        isCheckItem = checkItem;
    }

    public String getSerial() {
        return serial;
    }

    /**
     * Explicit no-argument constructor that Gson uses when creating instances from JSON.
     */
    public ConnectDeviceResult() {

    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRssi() {
        return rssi;
    }

    public void setRssi(String rssi) {
        this.rssi = rssi;
    }

    public String getScale() {
        return scale;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    /**
     * Returns the raw isOnline string without converting it to a boolean.
     */
    public String getOnline() {
        return isOnline;
    }

    /**
     * Unboxes the Integer status, so calling it when the JSON had no status throws
     * NullPointerException instead of returning a default.
     */
    public int getStatus() {
        return status;
    }
}
