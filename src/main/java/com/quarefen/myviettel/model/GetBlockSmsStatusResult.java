/*
 * Extends SimpleResult with one BlockStatusModel under data, returned unchanged and null when the
 * key is missing.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class GetBlockSmsStatusResult extends SimpleResult {

    @SerializedName("data")
    private BlockStatusModel data;

    public BlockStatusModel getData() {
        return data;
    }
}
