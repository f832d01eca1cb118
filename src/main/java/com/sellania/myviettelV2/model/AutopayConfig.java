/*
 * Reads the "max_batch_autopay" string as an int, passing 100 to NumberUtils.parseInt as the
 * fallback.
 */
package com.sellania.myviettelV2.model;

import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.google.gson.annotations.SerializedName;

public class AutopayConfig {
    @SerializedName("max_batch_autopay")
    private String maxBatchAutopay;

    public int getMaxBatchAutopay() {
        return NumberUtils.parseInt(maxBatchAutopay, 100);
    }
}
