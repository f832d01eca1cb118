/*
 * Extends SimpleResult with a "data" object mapped to DataBlockModemResult. The field has no
 * initializer, so getDataBlockModemResult returns null when the key is absent.
 */
package com.sellania.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class BlockModemResult extends SimpleResult {
    @SerializedName("data")
    private DataBlockModemResult dataBlockModemResult;

    public DataBlockModemResult getDataBlockModemResult() {
        return dataBlockModemResult;
    }

    public void setDataBlockModemResult(DataBlockModemResult dataBlockModemResult) {
        this.dataBlockModemResult = dataBlockModemResult;
    }
}
