package com.quarefen.myviettel.omnichanel.model;

import android.annotation.SuppressLint;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

/**
 * Result of checking an invite code: "data".name is the name of the staff member who owns it.
 */
@SuppressLint("ParcelCreator")
public class CheckInviteCodeResponse extends SimpleResult {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("name")
        private String name;

        public String getName() {
            return name;
        }
    }
}
