/*
 * Gson model for an order status reply: besides the SimpleResult fields it maps the data object,
 * whose status code the video call screen compares against its pass values.
 */
package com.quarefen.myviettel.cloud_ca.register.video_call;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class MVGetStatusOrderCloudCa extends SimpleResult {

    @SerializedName("data")
    private StatusOrderCloudCa data;

    public StatusOrderCloudCa getData() {
        return data;
    }

    public void setData(StatusOrderCloudCa data) {
        this.data = data;
    }

    /**
     * Fields absent from the JSON stay null after Gson parsing, so callers get null from the
     * getters.
     */
    public static class StatusOrderCloudCa {
        @SerializedName("status")
        private String status;

        @SerializedName("statusName")
        private String statusName;

        public String getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }
    }

}
