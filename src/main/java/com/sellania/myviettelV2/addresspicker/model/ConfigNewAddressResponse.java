/*
 * Adds a data object to SimpleResult. getData never returns null: when data is absent it returns a
 * new ConfigNewAddress whose getters all give null.
 */
package com.sellania.myviettelV2.addresspicker.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class ConfigNewAddressResponse extends SimpleResult {
    @SerializedName("data")
    private ConfigNewAddress data;

    public ConfigNewAddress getData() {
        // A fresh object is built on each call when data is null, so two calls do not return the
        // same instance.
        return data == null ? new ConfigNewAddress() : data;
    }

    public void setData(ConfigNewAddress data) {
        this.data = data;
    }
}
