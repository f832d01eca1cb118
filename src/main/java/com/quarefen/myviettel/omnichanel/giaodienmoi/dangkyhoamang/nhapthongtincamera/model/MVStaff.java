/*
 * Gson-mapped staff record read from the JSON keys "staff_id", "exist" and "name", with plain
 * getters and setters over those three fields.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.nhapthongtincamera.model;

import com.google.gson.annotations.SerializedName;

public class MVStaff {

    @SerializedName("staff_id")
    private String mStaffId;

    @SerializedName("exist")
    private boolean exist;
    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }

    public String getStaffId() {
        // A missing or JSON-null staff_id comes back as an empty string, so callers never get null
        // here; getName has no such guard.
        return mStaffId == null ? "" : mStaffId;
    }

    public boolean isExist() {
        return exist;
    }

    public void setExist(boolean exist) {
        this.exist = exist;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStaffId(String staffId) {
        mStaffId = staffId;
    }
}
