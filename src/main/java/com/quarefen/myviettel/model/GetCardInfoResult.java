/*
 * Extends SimpleResult with a CardInfo under data and its own status string, both settable.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class GetCardInfoResult extends SimpleResult {

    @SerializedName("data")
    CardInfo data;

    @SerializedName("status")
    String status = "";


    public CardInfo getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setData(CardInfo data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
