/*
 * Gson model of a SimpleResult whose data describes a popup. isShowPopup is true only when
 * showPopup is exactly the string "1", and getNameButton falls back to "Đóng" when the button name
 * is null or empty.
 */
package com.quarefen.myviettel.network.user_infor_network.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class ValidateSubscriberTT08Response extends SimpleResult {

    public Data getData() {
        return data;
    }

    /**
     * Stays null when the JSON has no data key, so getData can return null.
     */
    @SerializedName("data")
    private Data data;

    public class Data {
        @SerializedName("showPopup")
        private String showPopup;

        @SerializedName("type")
        private String type;

        @SerializedName("link")
        private String link;

        @SerializedName("nameButton")
        private String nameButton;

        public String getLink() {
            return link;
        }

        public String getNameButton() {
            return nameButton != null && !nameButton.isEmpty() ? nameButton : "Đóng";
        }

        public String getType() {
            return type;
        }

        public boolean isShowPopup() {
            return "1".equals(showPopup);
        }
    }

}
