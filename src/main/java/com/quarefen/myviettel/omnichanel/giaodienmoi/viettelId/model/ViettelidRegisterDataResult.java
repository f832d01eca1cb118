package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

/**
 * Answer to a package or service registration; "data" carries the member's point balance after it.
 */
public class ViettelidRegisterDataResult extends SimpleResult {

    @Expose
    @SerializedName("data")
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        @Expose
        @SerializedName("point")
        public String point;

        public String getPoint() {
            return point;
        }

        public void setPoint(String point) {
            this.point = point;
        }
    }
}
