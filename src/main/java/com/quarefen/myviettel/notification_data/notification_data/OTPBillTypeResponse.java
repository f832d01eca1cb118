/*
 * Response wrapper that adds an OTPBillType under the JSON key "data" to the fields inherited from
 * SimpleResult.
 */
package com.quarefen.myviettel.notification_data.notification_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class OTPBillTypeResponse extends SimpleResult {

    @SerializedName("data")
    @Expose
    private OTPBillType data;

    public OTPBillType getData() {
        return data;
    }

    public void setData(OTPBillType data) {
        this.data = data;
    }
}
