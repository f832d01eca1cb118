/*
 * Gson model for invite history whose entries carry only a receiver string. getData and
 * getReceiver replace null with an empty list or string, so callers need no null checks.
 */
package com.sellania.myviettelV2.shareverification.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;
import java.util.List;

public class InviteHistoryResponse extends SimpleResult {
    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public static class Data {
        @SerializedName("receiver")
        private String receiver;

        public String getReceiver() {
            return receiver == null ? "" : receiver;
        }
    }
}
