/*
 * Gson response for an OTP request; its data holds a countdown time and an expiry time, which the
 * getters replace with defaults when they are -1.
 */
package com.quarefen.myviettel.omnichanel.changesim4g.updateInfo;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.io.Serializable;

public class ResultOtp extends SimpleResult {
    public Data getData() {
        return data;
    }

    @SerializedName("data")
    private Data data;
    public static class Data implements Serializable {
        public int getCountdown_time() {
            // A value of -1 becomes 60 here and 120 for the expiry time. A key absent from the
            // JSON leaves the int at 0, and 0 is returned unchanged.
            return countdown_time == -1 ? 60 : countdown_time;
        }

        public int getExpire_time() {
            return expire_time == -1 ? 120 : expire_time;
        }

        public void setCountdown_time(int countdown_time) {
            this.countdown_time = countdown_time;
        }

        public void setExpire_time(int expire_time) {
            this.expire_time = expire_time;
        }

        @SerializedName("countdown_time")
        private int countdown_time;

        @SerializedName("expire_time")
        private int expire_time;
    }
}
