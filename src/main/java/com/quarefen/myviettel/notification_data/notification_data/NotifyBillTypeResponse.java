/*
 * Response wrapper that adds a Gson-mapped "data" key, read as a NotifyBillType, to the fields
 * inherited from SimpleResult.
 */
package com.quarefen.myviettel.notification_data.notification_data;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class NotifyBillTypeResponse extends SimpleResult {

    @SerializedName("data")
    private NotifyBillType data;

    public NotifyBillTypeResponse(NotifyBillType data) {
        this.data = data;
    }

    public NotifyBillType getData() {
        return data;
    }

    public void setData(NotifyBillType data) {
        this.data = data;
    }
}
