package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

/**
 * Answer to a points exchange; "data" carries the member's point balance left after it.
 */
public class ChangeMarkViettelIdResult extends SimpleResult {
    @SerializedName("data")
    Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {
        @SerializedName("point")
        private int point;

        public int getPoint() {
            return point;
        }
    }
}
