/*
 * Gson-mapped holder for one "status" string read from JSON.
 */
package com.quarefen.myviettel.notification_data.notification_data;

import com.google.gson.annotations.SerializedName;

public class ConfigNotifyBill {
    @SerializedName("status")
    String status;

    public String getStatus() {
        // A missing or null status reads as "0".
        return status==null?"0":status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
