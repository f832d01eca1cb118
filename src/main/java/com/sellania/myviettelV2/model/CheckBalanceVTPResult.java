/*
 * Maps a response whose "data" object carries isdn and url strings. getDataUrl never returns null,
 * and the DataUrl getters turn null fields into "", so callers can chain reads without null
 * checks.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class CheckBalanceVTPResult extends SimpleResult {
    @SerializedName("data")
    private DataUrl dataUrl;

    /**
     * When data is absent, each call builds a new empty DataUrl, so setters called on that
     * fallback are not kept in this result.
     */
    public DataUrl getDataUrl() {
        return dataUrl == null ? new DataUrl() : dataUrl;
    }

    public class DataUrl {
        @SerializedName("isdn")
        private String isdn;
        @SerializedName("url")
        private String url;

        public String getIsdn() {
            return isdn == null ? "" : isdn;
        }

        public String getUrl() {
            return url == null ? "" : url;
        }

        public void setIsdn(String isdn) {
            this.isdn = isdn;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
