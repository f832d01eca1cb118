/*
 * Holds the parsed form of a JSON reply whose "data" is an array of history entries, each with
 * mobile, dateTime, account and avatar strings that Gson fills from the matching keys. getData and
 * each mapped getter replace a missing value with an empty list or an empty string. The name field
 * has no JSON key and no null guard.
 */
package com.quarefen.myviettel.family2019.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;
import java.util.List;

public class GetFmcHistoryInvResult extends SimpleResult {
    @SerializedName("data")
    @Expose
    private List<FmcHistoryInvModel> data = null;

    /**
     * Returns a fresh, unstored empty list when no array was parsed, so additions to it are lost;
     * otherwise it returns the stored list itself.
     */
    public List<FmcHistoryInvModel> getData() {
        if (data == null)
            return new ArrayList<>();
        return data;
    }

    public void setData(List<FmcHistoryInvModel> data) {
        this.data = data;
    }

    public class FmcHistoryInvModel {
        @SerializedName("mobile")
        @Expose
        private String mobile;
        @SerializedName("dateTime")
        @Expose
        private String dateTime;
        @SerializedName("account")
        @Expose
        private String account;
        @SerializedName("avatar")
        @Expose
        private String avatar;
        /**
         * No JSON mapping, so it stays null until setName is called; getName returns it without a
         * null guard.
         */
        private String name;

        public String getAccount() {
            if (account == null)
                return "";
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getAvatar() {
            if (avatar == null)
                return "";
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getDateTime() {
            if (dateTime == null)
                return "";
            return dateTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public String getMobile() {
            if (mobile == null)
                return "";
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

}
