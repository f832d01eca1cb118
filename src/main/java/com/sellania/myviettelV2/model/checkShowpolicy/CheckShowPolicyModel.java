package com.sellania.myviettelV2.model.checkShowpolicy;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

/**
 * Whether the data-protection policy must be shown, with the pages to open; the payload is Data.
 */
public class CheckShowPolicyModel extends SimpleResult {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }
}
