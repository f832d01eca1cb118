/*
 * Extends SimpleResult with a data list of AccountFixLine entries. The getter returns null when
 * the key is absent.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class GetAccountFixLineResult extends SimpleResult {

    @SerializedName("data")
    private List<AccountFixLine> mData;

    public List<AccountFixLine> getData() {
        return mData;
    }
}
