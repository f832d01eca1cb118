package com.sellania.myviettelV2.model.confirmPolicy13;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

/**
 * The data-protection policy pages to open; the payload is Data.
 */
public class ConfirmPolicy13Model extends SimpleResult {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }
}
