/*
 * Maps a response that extends SimpleResult and carries one nested object under the JSON key
 * "data". The nested object holds a link, a return URL and an isBrowser flag.
 */
package com.sellania.myviettelV2.dynamicblock.viewholder.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

@Keep
public class AuthAppDataV2Result extends SimpleResult {
    @SerializedName("data")
    @Expose
    private AuthAppDataV2 data;

    public AuthAppDataV2 getData() {
        return data;
    }

    public class AuthAppDataV2 {
        @SerializedName("link")
        private String link;
        @SerializedName("return_url")
        private String returnUrl;
        /**
         * isBrowser is kept as the raw string from the JSON, unlike the int flag of the same name
         * in BlockHotData, so callers compare text rather than numbers.
         */
        @SerializedName("isBrowser")
        private String isBrowser;

        public String getIsBrowser() {
            return isBrowser;
        }

        public String getLink() {
            return link;
        }

        public String getReturnUrl() {
            return returnUrl;
        }

        public void setIsBrowser(String isBrowser) {
            this.isBrowser = isBrowser;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setReturnUrl(String returnUrl) {
            this.returnUrl = returnUrl;
        }
    }

}
