/*
 * Response whose data array is read as Contact entries; getListMissingCall returns the list as
 * stored, so it is null when data is absent.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MissingCallResult extends SimpleResult {
    @SerializedName("data")
    private List<Contact> mListMissingCall;

    public List<Contact> getListMissingCall() {
        return mListMissingCall;
    }

    public void setListMissingCall(List<Contact> mListMissingCall) {
        this.mListMissingCall = mListMissingCall;
    }
}
