/*
 * Gson-mapped description of a modem: name, serial, image, status and its connected devices. Every
 * field carries @Expose, so the fields are still read when Gson is configured to skip unexposed
 * fields.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModemInfo {
    /**
     * The JSON key here is hyphenated, "connected-device", unlike the underscored
     * "connected_device" in ModemWifiResult; the list stays null when the key is missing.
     */
    @Expose
    @SerializedName("connected-device")
    private List<ConnectDeviceResult> connectedDevice = null;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("serial")
    private String serial;
    /**
     * Boxed Integer, so an absent status code reads back as null rather than 0.
     */
    @Expose
    @SerializedName("statusCode")
    private Integer statusCode;
    @Expose
    @SerializedName("statusName")
    private String statusName;

    public List<ConnectDeviceResult> getConnectedDevice() {
        return this.connectedDevice;
    }

    public String getImage() {
        return this.image;
    }

    public String getName() {
        return this.name;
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

    public void setConnectedDevice(List<ConnectDeviceResult> connectedDevice) {
        this.connectedDevice = connectedDevice;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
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
}
