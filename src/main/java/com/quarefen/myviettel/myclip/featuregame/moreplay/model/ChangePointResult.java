package com.quarefen.myviettel.myclip.featuregame.moreplay.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

/**
 * Response of the change-point request of the more-play game screen: the points the user can
 * still spend.
 */
public class ChangePointResult extends SimpleResult {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("pointCanUse")
        private String pointCanUse;

        public String getPointCanUse() {
            return pointCanUse;
        }
    }
}
