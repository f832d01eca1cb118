/*
 * Wraps a response whose data object holds a Wi-Fi alias and the 2.4 GHz and 5 GHz SSID names,
 * beside the SimpleResult status.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class HomeWifiSsidResult extends SimpleResult {

    @SerializedName("data")
    private HomeWifiSsid homeWifiSsid;

    public HomeWifiSsid getHomeWifiSsid() {
        return homeWifiSsid;
    }

    /**
     * Static nested, so it can be created without an outer HomeWifiSsidResult.
     */
    public static class HomeWifiSsid {
        @SerializedName("alias")
        private String alias;
        @SerializedName("ssid2g")
        private String ssid2g;
        @SerializedName("ssid5g")
        private String ssid5g;

        /**
         * Each getter returns null when its key was absent.
         */
        public String getSsid2g() {
            return ssid2g;
        }

        public String getSsid5g() {
            return ssid5g;
        }

        public void setSsid2g(String ssid2g) {
            this.ssid2g = ssid2g;
        }
    }
}
