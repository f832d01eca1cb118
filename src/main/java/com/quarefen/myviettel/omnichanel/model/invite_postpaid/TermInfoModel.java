package com.quarefen.myviettel.omnichanel.model.invite_postpaid;

import android.annotation.SuppressLint;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

/**
 * Terms of the invitation programme. The text to show is under "data".content.
 */
@SuppressLint("ParcelCreator")
public class TermInfoModel extends SimpleResult {
    @SerializedName("data")
    private DataInfo dataInfo;

    public DataInfo getDataInfo() {
        return dataInfo;
    }

    public static class DataInfo {
        @SerializedName("content")
        private String content;

        public String getContent() {
            return content;
        }
    }
}
