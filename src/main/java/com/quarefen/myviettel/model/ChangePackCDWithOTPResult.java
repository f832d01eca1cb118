/*
 * Adds one integer flag, read from is_changeDevice, to SimpleResult; it stays 0 when the key is
 * absent.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class ChangePackCDWithOTPResult extends SimpleResult {

    @SerializedName("is_changeDevice")
    private int is_changeDevice;

    public int getIs_changeDevice() {
        return is_changeDevice;
    }
}
