/*
 * Holds a charge entry's name, code, msisdn and description and stores it as JSON in SharedPref
 * under one fixed key. saveData writes the whole object with Gson, and loadData reads that same
 * key back. Only the most recently saved instance survives.
 */
package com.sellania.myviettel.model;

import android.content.Context;

import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.util.SharedPref;

import java.io.Serializable;

public class ChargeInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    @SerializedName("name")
    private String name = "";
    @SerializedName("code")
    private String code = "";
    @SerializedName("msisdn")
    private String msisdn = "";
    @SerializedName("description")
    private String description = "";

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getMsisdn() {
        return msisdn;
    }

    /**
     * Only name is guarded against null. code, msisdn and description are returned as stored and
     * may be null after JSON parsing.
     */
    public String getName() {
        return name == null ? "" : name;
    }

    /**
     * Makes a new SharedPref and Gson on each call, and each save replaces the JSON stored earlier
     * under the same key.
     */
    public void saveData(Context context) {
        SharedPref sharedPref = new SharedPref(context);
        Gson gson = new Gson();
        String json = gson.toJson(this);
        sharedPref.putString("KEY_CHARGE_VIETTEL_DISCOVERY", json);
    }

    /**
     * When nothing is stored, returns a fresh instance with every field "". Otherwise returns the
     * result of ScreenHelpers.fromJson on the stored JSON, cast to ChargeInfo.
     */
    public static ChargeInfo loadData(Context context) {
        ChargeInfo data = new ChargeInfo();
        SharedPref sharedPref = new SharedPref(context);
        String json = sharedPref.getString("KEY_CHARGE_VIETTEL_DISCOVERY", "");
        if (!"".equals(json)) {
            data = (ChargeInfo) ScreenHelpers.fromJson(ChargeInfo.class, json);
        }
        return data;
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

}
