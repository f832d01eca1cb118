/*
 * Result wrapper whose "data" key holds one PackageDIY; getData is null when that key is absent.
 */
package com.quarefen.myviettel.model.diy;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class CreatedDIYResult extends SimpleResult {

    @SerializedName("data")
    private PackageDIY data;

    public PackageDIY getData() {
        return data;
    }

    public void setData(PackageDIY data) {
        this.data = data;
    }

    public CreatedDIYResult() {

    }
}
