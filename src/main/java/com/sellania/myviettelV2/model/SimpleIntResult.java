/*
 * Reads data as an int; a missing key leaves 0, which looks the same as a real zero.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class SimpleIntResult extends SimpleResult {
    public int getData() {
        return data;
    }

    @SerializedName("data")
    int data;

}
