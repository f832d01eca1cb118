/*
 * Read-only repair record holding staff, time, phone and status strings. Gson fills them by
 * reflection, since the class has only getters. Serializable so it can be passed as a plain Java
 * object.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RepairDeviceModel implements Serializable {
    @SerializedName("staff")
    private String staff;

    @SerializedName("time")
    private String time;

    @SerializedName("phone")
    private String phone;

    @SerializedName("status")
    private String status;

    public String getPhone() {
        return phone;
    }

    public String getStaff() {
        return staff;
    }

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }
}
