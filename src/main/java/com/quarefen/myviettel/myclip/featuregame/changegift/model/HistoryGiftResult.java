/*
 * Maps a gift history response for Gson. The "data" object holds a "history_gift" array, and each
 * element becomes an item with code, date, icon, time and title.
 */
package com.quarefen.myviettel.myclip.featuregame.changegift.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class HistoryGiftResult extends SimpleResult {
    @SerializedName("data")
    private HistoryGiftModel historyGiftModel;

    public HistoryGiftModel getHistoryGiftModel() {
        return historyGiftModel;
    }

    public class HistoryGiftModel {
        @SerializedName("history_gift")
        private List<ItemHistoryGiftModel> itemHistoryGiftModels;

        /**
         * Null when the response has no "history_gift" array.
         */
        public List<ItemHistoryGiftModel> getItemHistoryGiftModels() {
            return itemHistoryGiftModels;
        }
    }

    public class ItemHistoryGiftModel {
        @SerializedName("code")
        private String code;

        @SerializedName("date")
        private String date;

        @SerializedName("icon")
        private String icon;

        @SerializedName("time")
        private String time;

        @SerializedName("title")
        private String title;

        public String getCode() {
            return code;
        }

        public String getDate() {
            // Date, time and title return an empty string instead of null, so they can be shown
            // directly; code and icon can still be null.
            return date == null ? "" : date;
        }

        public String getIcon() {
            return icon;
        }

        public String getTime() {
            return time == null ? "" : time;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
