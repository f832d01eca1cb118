/*
 * Read-only Serializable record of one error entry, with eight string fields mapped by Gson. It
 * has no setters, so values come only from deserialization or from code in this package that
 * writes the package-private fields.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LstErrorDetail implements Serializable {
    /**
     * Fields are package-private rather than private, so classes in this package can assign them
     * directly; every getter returns the raw value, null included.
     */
    @SerializedName("description")
     String description;
    @SerializedName("deviceName")
     String deviceName;
    @SerializedName("errorCode")
     String errorCode;
    @SerializedName("guidelineCustomer")
     String guidelineCustomer;
    @SerializedName("rootReason")
     String rootReason;
    @SerializedName("scope")
     String scope;
    @SerializedName("serviceName")
     String serviceName;
    @SerializedName("solution")
     String solution;

    public String getDescription() {
        return this.description;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public String getErrorCode() {
        return this.errorCode;
    }

    public String getGuidelineCustomer() {
        return this.guidelineCustomer;
    }

    public String getRootReason() {
        return this.rootReason;
    }

    public String getScope() {
        return this.scope;
    }

    public String getServiceName() {
        return this.serviceName;
    }

    public String getSolution() {
        return this.solution;
    }
}
