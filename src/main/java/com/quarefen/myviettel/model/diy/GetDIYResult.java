/*
 * Result wrapper whose "data" key holds a DIYData; getData returns null when that key is absent.
 */
package com.quarefen.myviettel.model.diy;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class GetDIYResult extends SimpleResult {

    @SerializedName("data")
    private DIYData data;

    public DIYData getData() {
        return data;
    }

    public void setData(DIYData data) {
        this.data = data;
    }
}
