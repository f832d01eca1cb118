/*
 * Holds a Gson-parsed configuration record of four string values that are exposed only through
 * getters. There are no setters or constructor arguments, so values come only from deserialization
 * and stay null when their key is absent.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class SmartOtpVersionConfig {

    @SerializedName("err_message")
    private String err_message;

    @SerializedName("message")
    private String message;

    @SerializedName("on_off_popup")
    private String on_off_popup;

    @SerializedName("version_app")
    private String version_app;
    public String getErr_message() {
        return err_message;
    }

    public String getMessage() {
        return message;
    }

    public String getOn_off_popup() {
        return on_off_popup;
    }

    public String getVersion_app() {
        return version_app;
    }


}
