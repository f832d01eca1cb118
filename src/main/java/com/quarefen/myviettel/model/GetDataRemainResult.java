/*
 * Gson maps a remaining-data reply onto a list of package entries plus a show_dataplus flag
 * string. Each Data entry holds the package name, remaining amount, description, expiry in three
 * forms, name, unlimitedData and cycle, all as strings. Several getters replace null with an empty
 * string while others pass null through, so callers must check which kind they are using.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;

import strings.decoder;

public class GetDataRemainResult extends SimpleResult {

    @Expose
    @SerializedName("data")
    private ArrayList<Data> data = null;

    @Expose
    @SerializedName("show_dataplus")
    private String show_dataplus;


    public ArrayList<Data> getData() {
        return data;
    }

    public String getShow_dataplus() {
        // When show_dataplus is missing, a decoded string constant is returned instead of null.
        if (show_dataplus == null)
            return decoder.decode(7527);
        return show_dataplus;
    }

    public void setData(ArrayList<Data> data) {
        this.data = data;
    }

    public void setShow_dataplus(String show_dataplus) {
        this.show_dataplus = show_dataplus;
    }

    public static class Data {

        @SerializedName("effDateHoldPlace")
        private String effDateHoldPlace = "";
        @Expose
        @SerializedName("pack_name")
        private String pack_name;

        @Expose
        @SerializedName("remain")
        private String remain;
        @Expose
        @SerializedName("description")
        private String description;
        @Expose
        @SerializedName("expireDate")
        private String expireDate;
        /**
         * Timestamp kept as a string. Its getter returns an empty string when it is absent, so
         * check before parsing.
         */
        @Expose
        @SerializedName("expireDate_timestamp")
        private String expireDate_timestamp;
        @Expose
        @SerializedName("expireDate_text")
        private String expireDate_text;
        @Expose
        @SerializedName("name")
        private String name;

        @Expose
        @SerializedName("unlimitedData")
        private String unlimitedData;

        @Expose
        private String cycle;

        public String getCycle() {
            return cycle;
        }

        /**
         * Null becomes an empty string. getExpireDate, getExpireDate_timestamp, getPack_name and
         * getRemain share this fallback, but getName, getExpireDate_text, getUnlimitedData and
         * getCycle do not.
         */
        public String getDescription() {
            if(description == null)
                return "";
            return description;
        }

        public String getEffDateHoldPlace() {
            return effDateHoldPlace;
        }

        public String getExpireDate() {
            if(expireDate == null)
                return "";
            return expireDate;
        }

        public String getExpireDate_text() {
            return expireDate_text;
        }

        public String getExpireDate_timestamp() {
            if(expireDate_timestamp == null)
                return "";
            return expireDate_timestamp;
        }

        public String getName() {
            return name;
        }

        public String getPack_name() {
            if(pack_name==null)
                return "";
            return pack_name;
        }

        public String getRemain() {
            if(remain == null)
                return "";
            return remain;
        }

        public String getUnlimitedData() {
            return unlimitedData;
        }

        public void setCycle(String cycle) {
            this.cycle = cycle;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setEffDateHoldPlace(String effDateHoldPlace) {
            this.effDateHoldPlace = effDateHoldPlace;
        }

        public void setExpireDate(String expireDate) {
            this.expireDate = expireDate;
        }

        public void setExpireDate_timestamp(String expireDate_timestamp) {
            this.expireDate_timestamp = expireDate_timestamp;
        }

        public void setPack_name(String pack_name) {
            this.pack_name = pack_name;
        }

        public void setRemain(String remain) {
            this.remain = remain;
        }
    }

}
