/*
 * Adds the data object under the data key to the common SimpleResult fields. getData returns null
 * when that key is absent.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class GetListCDTByAccResult extends SimpleResult {

    @SerializedName("data")
    GetListCDTModel data;

    public GetListCDTModel getData() {
        return data;
    }

    public void setData(GetListCDTModel data) {
        this.data = data;
    }
}
