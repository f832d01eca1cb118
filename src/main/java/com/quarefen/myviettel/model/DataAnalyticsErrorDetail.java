/*
 * Gson maps one analytics error entry onto this Serializable holder. The JSON keys id, isdn, key,
 * message and requestTime fill fields of the same names, which are read-only through getters.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DataAnalyticsErrorDetail implements Serializable {
    @SerializedName("id")
    String id;
    @SerializedName("isdn")
    String isdn;
    @SerializedName("key")
    String key;
    @SerializedName("message")
    String message;
    /**
     * Kept as the raw JSON string, with no date parsing here.
     */
    @SerializedName("requestTime")
    String requestTime;

    public String getId() {
        return id;
    }

    public String getIsdn() {
        return isdn;
    }

    public String getKey() {
        return key;
    }

    public String getMessage() {
        return message;
    }

    public String getRequestTime() {
        return requestTime;
    }
}
