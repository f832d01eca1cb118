/*
 * Gson target for an account's error report. It holds account, status, start time and update time
 * as strings, plus lstErrorDetail, a list of LstErrorDetail entries. All fields are read-only, and
 * the class is Serializable.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetDataAnalyticsErrorDetail implements Serializable {
    @SerializedName("account")
    String account;
    @SerializedName("lstErrorDetail")
    List<LstErrorDetail> lstErrorDetail;
    @SerializedName("startTime")
    String startTime;
    @SerializedName("status")
    String status;
    @SerializedName("updateTime")
    String updateTime;
    public String getAccount() {
        return account;
    }

    public List<LstErrorDetail> getLstErrorDetail() {
        return lstErrorDetail;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
