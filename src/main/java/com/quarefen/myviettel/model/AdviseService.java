package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One value-added service the subscriber has registered, as listed on the advice screen.
 */
public class AdviseService implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("code")
    private String code;
    @SerializedName("description")
    private String description;
    @SerializedName("registerTime")
    private String registerTime;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getRegisterTime() {
        return registerTime;
    }
}
