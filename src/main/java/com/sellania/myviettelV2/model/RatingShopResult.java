/*
 * Wraps a list of rating entries taken from the data key. The list field starts empty when the
 * constructor runs, and getData hands back that same list rather than a copy, so edits through it
 * change the result.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RatingShopResult extends SimpleResult {

    @SerializedName("data")
    private List<RatingModel> data = new ArrayList<>();

    public List<RatingModel> getData() {
        return data;
    }

    public static class RatingModel implements Serializable {

        /**
         * These four fields start as empty strings, unlike timeApp below, which has no initializer
         * and is null unless its key is present.
         */
        @SerializedName("phone")
        private String phone = "";

        @SerializedName("rate")
        private String rate = "";

        @SerializedName("time")
        private String time = "";

        @SerializedName("avatar")
        private String avatar = "";

        public String getAvatar() {
            return avatar;
        }

        public String getPhone() {
            return phone;
        }

        public String getRate() {
            return rate;
        }

        public String getTime() {
            return time;
        }

        @SerializedName("time_app")
        private String timeApp;

        public String getTimeApp() {
            return timeApp;
        }
    }
}
