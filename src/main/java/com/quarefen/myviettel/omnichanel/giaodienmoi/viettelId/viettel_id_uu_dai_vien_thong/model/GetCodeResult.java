/*
 * Response for a code request: SimpleResult fields plus a data object with code, expiry and id,
 * and a totalPoint string beside it.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class GetCodeResult extends SimpleResult {
    @SerializedName("data")
    Data data;

    @SerializedName("totalPoint")
    String totalPoint;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Returns totalPoint as stored, so it can be null, unlike the "0" default in
     * MVGetCodeVoucherResult.
     */
    public String getTotalPoint() {
        return totalPoint;
    }

    public void setTotalPoint(String totalPoint) {
        this.totalPoint = totalPoint;
    }

    public class Data {
        @SerializedName("code")
        private String code;
        @SerializedName("expiredAt")
        private String expiredAt;
        @SerializedName("id")
        private String id;

        public String getCode() {
            return code != null ? code : "";
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getExpiredAt() {
            return expiredAt != null ? expiredAt : "";
        }

        public void setExpiredAt(String expiredAt) {
            this.expiredAt = expiredAt;
        }

        /**
         * Unlike the other two getters, this one writes "" back into id when it is null, so after
         * the first read the object itself holds "" instead of null.
         */
        public String getId() {
            if (id == null) {
                id = "";
            }
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
