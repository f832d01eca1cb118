/*
 * Gson model for the profile-view response, adding a data payload to the error code and message
 * that the presenter checks. The payload nests as data, then lstProfileForBusinessCust, then the
 * contentsByte string. A key missing from the JSON leaves the matching getter returning null, so
 * callers must check each level.
 */
package com.quarefen.myviettel.cloud_ca.register.send_order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class ViewProfileCloudCaResponse extends SimpleResult {

    @Expose
    @SerializedName("data")
    private ViewProfileCloudCaData data;

    public ViewProfileCloudCaData getData() {
        return data;
    }

    public static class ViewProfileCloudCaData {
        @Expose
        @SerializedName("lstProfileForBusinessCust")
        private LstProfileForBusinessCust lstProfileForBusinessCust;

        public LstProfileForBusinessCust getLstProfileForBusinessCust() {
            return lstProfileForBusinessCust;
        }

        public static class LstProfileForBusinessCust {
            @Expose
            @SerializedName("contentsByte")
            private String contentsByte;

            public String getContentsByte() {
                return contentsByte;
            }
        }
    }
}
