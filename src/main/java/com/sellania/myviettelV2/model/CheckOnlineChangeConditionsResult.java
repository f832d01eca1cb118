package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

/**
 * Whether the subscriber may move to another SIM online, and which notice applies: renewSim, or
 * the top-screen threshold ranges 1-30, 30-60 and 60-80 (checked in that order by the caller).
 */
public class CheckOnlineChangeConditionsResult extends SimpleResult {
    @SerializedName("data")
    private DataObj data;

    public DataObj getData() {
        return data;
    }

    public static class DataObj {
        @SerializedName("renewSim")
        private boolean renewSim;
        @SerializedName("topScreenCheckThreshold1To30Pt")
        private boolean topScreenCheckThreshold1To30Pt;
        @SerializedName("topScreenCheckThreshold30To60Pt")
        private boolean topScreenCheckThreshold30To60Pt;
        @SerializedName("topScreenCheckThreshold60To80Pt")
        private boolean topScreenCheckThreshold60To80Pt;

        public boolean isRenewSim() {
            return renewSim;
        }

        public boolean isTopScreenCheckThreshold1To30Pt() {
            return topScreenCheckThreshold1To30Pt;
        }

        public boolean isTopScreenCheckThreshold30To60Pt() {
            return topScreenCheckThreshold30To60Pt;
        }

        public boolean isTopScreenCheckThreshold60To80Pt() {
            return topScreenCheckThreshold60To80Pt;
        }
    }
}
