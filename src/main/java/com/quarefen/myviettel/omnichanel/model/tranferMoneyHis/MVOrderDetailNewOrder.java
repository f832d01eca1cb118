/*
 * Wraps an MVOrderDetailNewOrderModel under the JSON key "data"; getData returns it as is, so it
 * is null when the key is missing.
 */
package com.quarefen.myviettel.omnichanel.model.tranferMoneyHis;

import com.quarefen.myviettel.omnichanel.model.MVOrderDetailNewOrderModel;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class MVOrderDetailNewOrder extends SimpleResult {
    @SerializedName("data")
    private MVOrderDetailNewOrderModel data;

    public MVOrderDetailNewOrderModel getData() {
        return data;
    }
}
