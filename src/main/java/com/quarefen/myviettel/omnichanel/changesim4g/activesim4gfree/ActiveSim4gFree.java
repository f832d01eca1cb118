/*
 * Gson model for the OTP request response; it adds a "data" object carrying a single long
 * expiredTime to the SimpleResult fields.
 */
package com.quarefen.myviettel.omnichanel.changesim4g.activesim4gfree;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class ActiveSim4gFree extends SimpleResult {
    /**
     * Maps the JSON key "data"; it is null when the response has no such object.
     */
    @SerializedName("data")
    DataChangeSim4g dataChangeSim4g;

    public DataChangeSim4g getDataChangeSim4g() {
        return dataChangeSim4g;
    }

    public void setDataChangeSim4g(DataChangeSim4g dataChangeSim4g) {
        this.dataChangeSim4g = dataChangeSim4g;
    }

    public class DataChangeSim4g {
        /**
         * The fragment's getExpiredTime passes this value to initCountDown, which treats it as
         * seconds.
         */
        @SerializedName("expiredTime")
        long expiredTime;

        public long getExpiredTime() {
            return expiredTime;
        }

        public void setExpiredTime(long expiredTime) {
            this.expiredTime = expiredTime;
        }
    }
}
