/*
 * Holds a parsed response whose "data" key is a list of items, each with two text values,
 * messageConfirm and serName. The getters turn missing values into empty ones, so callers can
 * iterate and read without null checks.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetDebitInfoDataResult extends SimpleResult {
    @SerializedName("data")
    private List<DebitInfoItem> data;

    /**
     * When no list was parsed, each call returns a new empty list that is not stored, so items
     * added to it are lost. After setData is given a real list, that same list is returned.
     */
    public List<DebitInfoItem> getData() {
        if(data == null){
            return new ArrayList<>();
        }
        return data;
    }

    public void setData(List<DebitInfoItem> data) {
        this.data = data;
    }

    public static class DebitInfoItem {
        @SerializedName("messageConfirm")
        private String  messageConfirm;
        @SerializedName("serName")
        private String  serName;

        /**
         * Returns "" instead of null; getSerName does the same for serName.
         */
        public String getMessageConfirm() {
            return messageConfirm == null ? "" : messageConfirm;
        }

        public String getSerName() {
            return serName == null ? "" : serName;
        }

        public void setMessageConfirm(String messageConfirm) {
            this.messageConfirm = messageConfirm;
        }

        public void setSerName(String serName) {
            this.serName = serName;
        }
    }
}
