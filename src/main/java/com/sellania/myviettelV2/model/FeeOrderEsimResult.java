/*
 * Models an eSIM-change fee reply: the "data" object's change_esim_fee key becomes an int that is
 * 0 if absent, and getData returns null when no data was sent.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class FeeOrderEsimResult extends SimpleResult{
    @SerializedName("data")
    Data data;

    public Data getData() {
        return data;
    }

    public class Data {
        @SerializedName("change_esim_fee")
        private int change_esim_fee;

        public int getChange_esim_fee() {
            return change_esim_fee;
        }
    }
}
