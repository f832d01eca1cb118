/*
 * Request body that Gson writes with version defaulting to 7.34 and os_type to android, plus an
 * optional serviceType.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class ParamBody {

    @SerializedName("version")
    private String version = "7.34";
    @SerializedName("os_type")
    private String os_type = "android";

    public ParamBody() {
    }

    /**
     * Stays null unless setServiceType is called; Gson omits null fields by default, so the key is
     * then absent from the JSON.
     */
    @SerializedName("serviceType")
    private String serviceType;

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public ParamBody(String version, String os_type) {
        this.version = version;
        this.os_type = os_type;
    }

    /**
     * Prints only version and os_type; serviceType is not included.
     */
    @Override
    public String toString() {
        return "ParamBody{" +
                "version='" + version + '\'' +
                ", os_type='" + os_type + '\'' +
                '}';
    }
}
