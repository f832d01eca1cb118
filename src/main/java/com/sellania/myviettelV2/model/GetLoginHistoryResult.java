package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The account's login sessions, newest first as sent.
 */
public class GetLoginHistoryResult extends SimpleResult {
    @SerializedName("data")
    private ArrayList<Device> data;

    public ArrayList<Device> getData() {
        return data;
    }
}
