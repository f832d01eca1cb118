/*
 * Gson response model that sorts a batch of string entries into three lists: valid, ineligible and
 * already registered.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;
import java.util.List;

public class CheckRegisterBatchPrepaidAutoPayResponse extends SimpleResult {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * When a list is missing, each getter returns a fresh empty ArrayList, so callers can iterate
     * without null checks. Adding to that returned list does not change the stored field.
     */
    public class Data {
        @SerializedName("lstValid")
        private List<String> lstValid;
        @SerializedName("lstIneligible")
        private List<String> lstIneligible;
        @SerializedName("lstRegistered")
        private List<String> lstRegistered;

        public List<String> getLstIneligible() {
            return lstIneligible == null ? new ArrayList<>() : lstIneligible;
        }

        public List<String> getLstRegistered() {
            return lstRegistered == null ? new ArrayList<>() : lstRegistered;
        }

        public List<String> getLstValid() {
            return lstValid == null ? new ArrayList<>() : lstValid;
        }
    }
}
