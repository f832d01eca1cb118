/*
 * Models a notify-enable reply: the "data" object gives an int flag that is 0 when absent and a
 * link whose getter returns "" for null, while getData itself returns null if no data came.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class EnableNotifyVtidResponse extends SimpleResult {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public class Data {
        @SerializedName("enable")
        private int enable;

        @SerializedName("link")
        private String link;

        public int getEnable() {
            return enable;
        }

        public String getLink() {
            return link == null ? "" : link;
        }
    }
}
