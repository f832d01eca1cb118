/*
 * Gson model for the "data" part of a history reply. It holds a change total kept as text, an
 * integer flag, a message, and the HistoryBill entries found under the JSON key "historyUpdate".
 */
package com.quarefen.myviettel.notification_data.notification_data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DataHistory {

   @SerializedName("totalChange")
   private String totalChange;

   @SerializedName("enableChange")
   private int enableChange;

   @SerializedName("message")
   private String message;

   @SerializedName("historyUpdate")
   private ArrayList<HistoryBill> listHistory;

    public DataHistory(String totalChange, int enableChange, String message, ArrayList<HistoryBill> listHistory) {
        this.totalChange = totalChange;
        this.enableChange = enableChange;
        this.message = message;
        this.listHistory = listHistory;
    }

    public int getEnableChange() {
        return enableChange;
    }

    public ArrayList<HistoryBill> getListHistory() {
        // When the list is absent, this returns a new empty list on each call, so callers can loop
        // without a null check. Items added to that returned list are not stored back in the
        // object.
        return listHistory==null?new ArrayList<>():listHistory;
    }

    public String getMessage() {
        return message;
    }

    public String getTotalChange() {
        return totalChange;
    }

    public void setEnableChange(int enableChange) {
        this.enableChange = enableChange;
    }

    public void setListHistory(ArrayList<HistoryBill> listHistory) {
        this.listHistory = listHistory;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTotalChange(String totalChange) {
        this.totalChange = totalChange;
    }
}
