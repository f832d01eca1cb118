/*
 * Holds one MVGiftDetailModel under the data key. Gson fills it when parsing, setData lets code
 * replace it afterwards, and getData returns whatever value it currently holds.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response;

import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftDetailModel;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class MVUrboxGiftDetailResponse extends SimpleResult {
    @SerializedName("data")
    private MVGiftDetailModel data;

    public MVGiftDetailModel getData() {
        return data;
    }

    public void setData(MVGiftDetailModel data) {
        this.data = data;
    }
}
