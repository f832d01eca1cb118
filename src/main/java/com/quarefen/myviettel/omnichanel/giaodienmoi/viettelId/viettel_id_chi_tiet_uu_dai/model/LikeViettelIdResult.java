/*
 * A Gson-mapped response for a like action, carrying a "data" object with "action" and "count"
 * strings; its getters return empty values in place of missing fields.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class LikeViettelIdResult extends SimpleResult {

    @SerializedName("data")
    @Expose
    private DataLike data;

    /**
     * The empty fallback is never stored into data, so each call on a missing field returns a new
     * DataLike, and anything set on it is lost.
     */
    public DataLike getData() {
        if (data == null) {
            return new DataLike();
        }
        return data;
    }

    public void setData(DataLike data) {
        this.data = data;
    }


    public class DataLike {
        @SerializedName("action")
        @Expose
        private String action;

        @SerializedName("count")
        @Expose
        private String count;

        /**
         * Both getters return "" when the JSON left the field out or null.
         */
        public String getAction() {
            if (action == null) {
                return "";
            }
            return action;
        }

        public String getCount() {
            if (count == null) {
                return "";
            }
            return count;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }


}
