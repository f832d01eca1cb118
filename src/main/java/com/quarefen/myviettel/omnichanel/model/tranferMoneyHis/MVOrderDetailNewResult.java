/*
 * Wraps an MVOrderDetailNewOrderResult under the JSON key "data".
 */
package com.quarefen.myviettel.omnichanel.model.tranferMoneyHis;

import com.quarefen.myviettel.omnichanel.model.MVOrderDetailNewOrderResult;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class MVOrderDetailNewResult extends SimpleResult {
    @SerializedName("data")
    private MVOrderDetailNewOrderResult data;

    public MVOrderDetailNewOrderResult getData() {
        // A null field yields a new empty object on each call; it is not stored, so any edits made
        // to it are lost.
        return data == null ? new MVOrderDetailNewOrderResult() : data;
    }

}
