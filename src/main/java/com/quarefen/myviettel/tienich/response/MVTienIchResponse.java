/*
 * Response built on SimpleResult whose "data" key is parsed into a single MVTienIch object;
 * getData returns null when that key is absent.
 */
package com.quarefen.myviettel.tienich.response;

import com.quarefen.myviettel.tienich.models.MVTienIch;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class MVTienIchResponse extends SimpleResult {
    @SerializedName("data")
    private MVTienIch data;

    public MVTienIch getData() {
        return data;
    }

    public void setData(MVTienIch data) {
        this.data = data;
    }
}
