/*
 * Holds a package's code, name, description and msisdn parsed from JSON, plus a local check flag.
 * It is Serializable, so the whole object can be handed between components.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Package implements Serializable {
    @SerializedName("code")
    private String code;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setName(String name) {
        this.name = name;
    }

    @SerializedName("description")
    private String description;
    @SerializedName("msisdn")
    private String msisdn;
    @SerializedName("name")
    private String name;
    private boolean isCheck = false;
}
