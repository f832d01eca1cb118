/*
 * Gson target for one device record. The imei, device_name, exprire_date, register_date and
 * device_code JSON keys fill private fields that are read only through getters.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExpriedDeviceModel implements Serializable {
    @SerializedName("imei")
    private String imei;

    @SerializedName("device_name")
    private String deviceName;

    /**
     * The JSON key is spelled exprire_date, so changing this string would stop the date from being
     * read.
     */
    @SerializedName("exprire_date")
    private String exprireDate;

    @SerializedName("register_date")
    private String registerDate;

    @SerializedName("device_code")
    private String deviceCode;


    public String getDeviceCode() {
        return deviceCode;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getExprireDate() {
        return exprireDate;
    }

    public String getImei() {
        return imei;
    }

    public String getRegisterDate() {
        return registerDate;
    }
}
