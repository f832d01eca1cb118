/*
 * Holds a Gson-parsed configuration response whose data object gives content text, an image, a
 * title and a popup flag stored as an int. The string getters return "" instead of null.
 */
package com.quarefen.myviettel.viettelpay.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class ConfigTopupPostPaidResult extends SimpleResult {
    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data{
        @Expose
        @SerializedName("content")
        private String content;
        @Expose
        @SerializedName("image")
        private String image;
        @Expose
        @SerializedName("isPopup")
        private int isPopup;
        @Expose
        @SerializedName("title")
        private String title;

        public String getContent() {
            return content == null ? "": content;
        }

        public String getImage() {
            return image == null ? "": image;
        }

        /**
         * Returns the raw isPopup int, which is 0 when the key is missing; nothing here gives
         * meaning to other values.
         */
        public int getPopup() {
            return isPopup;
        }

        public String getTitle() {
            return title == null ? "": title;
        }
    }
}
