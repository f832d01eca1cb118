/*
 * Gson model whose "data" is a single string returned unchanged, or null when the key is absent.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class GetContactResult extends SimpleResult {

    public String getData() {
        return data;
    }

    @SerializedName("data")
    String data;
}
