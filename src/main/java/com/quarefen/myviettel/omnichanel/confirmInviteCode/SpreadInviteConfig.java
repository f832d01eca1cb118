/*
 * Gson model carrying one integer read from the JSON key status, defaulting to 0.
 */
package com.quarefen.myviettel.omnichanel.confirmInviteCode;

import com.google.gson.annotations.SerializedName;

public class SpreadInviteConfig {
    @SerializedName("status")
    private int status;

    public int getStatus() {
        return status;
    }
}
