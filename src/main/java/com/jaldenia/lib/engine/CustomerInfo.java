/*
 * Maps the customer object in account JSON to fields through Gson; the Boolean fields stay null
 * when their keys are absent.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

final class CustomerInfo {
    @SerializedName("Id")
    private int id;
    @SerializedName("Linked")
    private Boolean linked;
    @SerializedName("LinkedSince")
    private String linkedSince;
    @SerializedName("Name")
    private String name;
    @SerializedName("Reassign")
    private Boolean reassign;

    public CustomerInfo() {
    }
}
