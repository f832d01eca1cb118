/*
 * Carries one data-remaining entry that Gson reads from the JSON keys remain, pack_name and
 * expired_date, all kept as strings.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.groupdata.groupdata.models;

import com.google.gson.annotations.SerializedName;

public class DataRemainDsModel {
    @SerializedName("remain")
    private String remain;
    @SerializedName("pack_name")
    private String packName;
    @SerializedName("expired_date")
    private String expiredDate;

    /**
     * Each getter returns an empty string in place of null, so a missing key shows as blank, while
     * the setters store null as given.
     */
    public String getExpiredDate() {
        return expiredDate != null ? expiredDate : "";
    }

    public String getPackName() {
        return packName != null ? packName : "";
    }

    public String getRemain() {
        return remain != null ? remain : "";
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public void setRemain(String remain) {
        this.remain = remain;
    }
}
