/*
 * Holds the parsed form of a JSON reply whose "data" object carries a single dataRemain string.
 * When none was parsed, getData builds an empty ShareDataModel whose getDataRemain reads "", so
 * callers can chain the two calls without null checks.
 */
package com.quarefen.myviettel.family2019.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class ShareDataFmcResult extends SimpleResult {

    @SerializedName("data")
    @Expose
    private ShareDataModel data;

    public ShareDataModel getData() {
        // The new model is tied to this result as its enclosing instance but is not stored, so a
        // setDataRemain call on it is lost on the next getData call.
        if (data == null)
            return new ShareDataModel();
        return data;
    }

    public void setData(ShareDataModel data) {
        this.data = data;
    }

    public class ShareDataModel {
        @SerializedName("dataRemain")
        @Expose
        private String dataRemain;

        public String getDataRemain() {
            if (dataRemain == null)
                return "";
            return dataRemain;
        }

        public void setDataRemain(String dataRemain) {
            this.dataRemain = dataRemain;
        }

    }
}
