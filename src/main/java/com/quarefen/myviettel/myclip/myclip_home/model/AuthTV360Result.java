/*
 * Gson response model whose "data" object holds token details; getDataAuthTV360 never returns null
 * and gives an empty DataAuthTV360 when the payload had none.
 */
package com.quarefen.myviettel.myclip.myclip_home.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class AuthTV360Result extends SimpleResult {
    @SerializedName("data")
    private DataAuthTV360 dataAuthTV360;
    private long timeCallApi;

    public DataAuthTV360 getDataAuthTV360() {
        // The fallback object is new on each call and is not stored, so setting fields on it
        // leaves this result unchanged.
        return dataAuthTV360 == null ? new DataAuthTV360() : dataAuthTV360;
    }

    public long getTimeCallApi() {
        return timeCallApi;
    }

    public void setDataAuthTV360(DataAuthTV360 dataAuthTV360) {
        this.dataAuthTV360 = dataAuthTV360;
    }

    public void setTimeCallApi(long timeCallApi) {
        this.timeCallApi = timeCallApi;
    }
}
