/*
 * Data object whose one field is serialized by Gson under the JSON key "mac".
 */
package com.quarefen.myviettel.modem.model;

import com.google.gson.annotations.SerializedName;

public class PostDeviceInfo {
    @SerializedName("mac")
    String mac;

    public PostDeviceInfo(String mac) {
        this.mac = mac;
    }
}
