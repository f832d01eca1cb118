/*
 * Parses a response whose data object carries a single isCall flag, on top of the shared
 * SimpleResult fields. getData returns null when data is missing, and isCall stays false when its
 * key is missing.
 */
package com.quarefen.myviettel.cloud_ca.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class GetCheckVideoCallResponse extends SimpleResult {

    @Expose
    @SerializedName("data")
    private CheckVideoCallData checkVideoCallData;

    public CheckVideoCallData getData() {
        return checkVideoCallData;
    }

    public class CheckVideoCallData {

        @Expose
        @SerializedName("isCall")
        private boolean isCall;

        public boolean isCall() {
            return isCall;
        }
    }
}
