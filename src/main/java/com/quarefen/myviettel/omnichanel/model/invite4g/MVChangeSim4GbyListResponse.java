package com.quarefen.myviettel.omnichanel.model.invite4g;

import android.annotation.SuppressLint;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

/**
 * Result of checking a page of phone-book numbers for the 4G invitation. "data" carries the
 * qualified numbers as one string, in the separator the request used.
 */
@SuppressLint("ParcelCreator")
public class MVChangeSim4GbyListResponse extends SimpleResult {
    @SerializedName("data")
    @Expose
    Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("listPhoneNumValid")
        @Expose
        String listPhoneNumValid;

        public String getListPhoneNumValid() {
            return listPhoneNumValid;
        }
    }
}
