/*
 * Response model whose data holds a url and a returnUrl string. getData returns null when the
 * response has no data key.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class LinkVNPay extends SimpleResult {

    @Expose
    @SerializedName("data")
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        @SerializedName("returnUrl")
        private String returnUrl;
        @SerializedName("url")
        private String url;

        public String getReturnUrl() {
            return returnUrl;
        }

        public String getUrl() {
            return url;
        }
    }
}
