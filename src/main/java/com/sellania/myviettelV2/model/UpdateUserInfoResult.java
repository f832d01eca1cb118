/*
 * Adds to SimpleResult a Gson-mapped "data" object that holds one needVideoCall number.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpdateUserInfoResult extends SimpleResult {
    /**
     * Never returns null. When no data was parsed, it returns a new Data that is not stored, so
     * needVideoCall reads 0 and each call yields a different object.
     */
    public UpdateUserInfoResult.Data getData() {
        return this.data == null ? new UpdateUserInfoResult.Data() : this.data;
    }

    @SerializedName("data")
    private UpdateUserInfoResult.Data data;

    public static class Data implements Serializable {
        public Data() {
        }

        @SerializedName("needVideoCall")
        private int needVideoCall;

        public int getNeedVideoCall() {
            return this.needVideoCall;
        }
    }
}
