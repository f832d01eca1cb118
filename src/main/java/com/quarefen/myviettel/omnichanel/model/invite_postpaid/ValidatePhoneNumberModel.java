package com.quarefen.myviettel.omnichanel.model.invite_postpaid;

import android.annotation.SuppressLint;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

/**
 * Result of checking whether the subscriber may invite: "data" holds the remaining turns and
 * their cycle, or is absent.
 */
@SuppressLint("ParcelCreator")
public class ValidatePhoneNumberModel extends SimpleResult {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }
}
