/*
 * Describes one connected device read from JSON: mac, name, image, rssi, speed, serial, isOnline,
 * status and scale. Every value is kept as a raw string with no initializer, so a missing key
 * leaves null. Unlike most models here, it does not implement Serializable.
 */
package com.sellania.myviettel.model;

import com.google.gson.annotations.SerializedName;

public class ConnectedDeviceModel {
    @SerializedName("mac")
    private String mac;
    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String image;
    /**
     * Kept as text even though signal strength is a number, so numeric use needs parsing by the
     * caller.
     */
    @SerializedName("rssi")
    private String rssi;
    @SerializedName("speed")
    private String speed;
    @SerializedName("serial")
    private String serial;
    /**
     * A string, not a boolean, so any online check compares text, and a missing key gives null.
     */
    @SerializedName("isOnline")
    private String isOnline;
    @SerializedName("status")
    private String status;
     /**
      * Also kept as unparsed text; getScale returns it unchanged.
      */
     @SerializedName("scale")
    private String scale;

    public String getImage() {
        return image;
    }

    public String getIsOnline() {
        return isOnline;
    }

    public String getMac() {
        return mac;
    }

    public String getName() {
        return name;
    }

    public String getRssi() {
        return rssi;
    }

    public String getScale() {
        return scale;
    }
    public String getSerial() {
        return serial;
    }
    public String getSpeed() {
        return speed;
    }

    public String getStatus() {
        return status;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsOnline(String isOnline) {
        this.isOnline = isOnline;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRssi(String rssi) {
        this.rssi = rssi;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
