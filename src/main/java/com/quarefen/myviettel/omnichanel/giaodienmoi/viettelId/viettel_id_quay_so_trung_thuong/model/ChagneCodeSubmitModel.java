/*
 * Gson-mapped holder for the point_can_used value of a code-change submit response; the getter
 * hands back an empty string in place of null or empty text.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.util.StringUtils;

public class ChagneCodeSubmitModel {
    @SerializedName("point_can_used")
    @Expose
    String point_can_used;

    public String getPoint_can_used() {
        return StringUtils.isNullOrEmpty(point_can_used) ? "" : point_can_used;
    }

    public void setPoint_can_used(String point_can_used) {
        this.point_can_used = point_can_used;
    }
}
