/*
 * Gson response model that adds to SimpleResult a data object holding one integer flag, read from
 * the is_reg_autopay key.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

@Keep
public class AutoPayRegisteredPostPaidResponse extends SimpleResult {

    @Expose
    @SerializedName("data")
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        @SerializedName("is_reg_autopay")
        public int is_reg_autopay;

        public int getIs_reg_autopay() {
            return is_reg_autopay;
        }
    }
}
