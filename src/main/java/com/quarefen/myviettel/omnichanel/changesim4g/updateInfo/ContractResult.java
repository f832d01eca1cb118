/*
 * Gson response whose data object holds one link string, on top of the fields SimpleResult
 * supplies.
 */
package com.quarefen.myviettel.omnichanel.changesim4g.updateInfo;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.io.Serializable;

public class ContractResult extends SimpleResult {
    @SerializedName("data")
    public Data data;

    public static class Data implements Serializable {
        @SerializedName("link")
        public String link;
    }
}
