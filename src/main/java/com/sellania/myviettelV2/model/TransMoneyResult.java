/*
 * Maps a JSON response, through Gson SerializedName keys, into an object holding a list of
 * amounts, guideline lines, an image URL, an intro block, a show flag and a notice block. Intro
 * and Notice are non-static inner classes, so each of their instances is tied to an enclosing
 * TransMoneyResult. Serializing one of them therefore also writes its enclosing object. The
 * getters return whatever was set or parsed with no null checks, so an absent key gives null for
 * objects and 0 for is_show.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TransMoneyResult implements Serializable {
    /**
     * This is null when the key is absent, so callers must check it before reading its length or
     * iterating.
     */
    @SerializedName("amount_money")
    private int[] amount_money;

    @SerializedName("guideline")
    private ArrayList<String> guideline;

    @SerializedName("image_url")
    private String image_url;

    @SerializedName("intro")
    private Intro intro;

    /**
     * Parsed as a number; when the key is missing, Gson leaves the Java default of 0.
     */
    @SerializedName("is_show")
    private int is_show;

    @SerializedName("notice")
    private Notice notice;

    public int[] getAmount_money() {
        return amount_money;
    }

    public ArrayList<String> getGuideline() {
        return guideline;
    }

    public String getImage_url() {
        return image_url;
    }

    public Intro getIntro() {
        return intro;
    }

    public int getIs_show() {
        return is_show;
    }

    public Notice getNotice() {
        return notice;
    }

    public void setAmount_money(int[] amount_money) {
        this.amount_money = amount_money;
    }

    public void setGuideline(ArrayList<String> guideline) {
        this.guideline = guideline;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setIntro(Intro intro) {
        this.intro = intro;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public void setNotice(Notice notice) {
        this.notice = notice;
    }

    /**
     * Carries a number string and a limit string exactly as received. Limit stays text, so any
     * arithmetic needs parsing by the caller.
     */
    public class Notice implements Serializable {

        /**
         * Because Notice is an inner class, code outside TransMoneyResult must build it as
         * outer.new Notice(...). The argument order is msisdn first, then limit.
         */
        public Notice(String msisdn, String limit) {
            this.msisdn = msisdn;
            this.limit = limit;
        }

        @SerializedName("limit")
        private String limit;

        public String getLimit() {
            return limit;
        }

        public String getMsisdn() {
            return msisdn;
        }

        public void setLimit(String limit) {
            this.limit = limit;
        }

        public void setMsisdn(String msisdn) {
            this.msisdn = msisdn;
        }

        /**
         * Declared after the accessors, but Gson maps it by its SerializedName key all the same.
         */
        @SerializedName("msisdn")
        private String msisdn;
    }

    /**
     * Holds the intro text as separate keys: a condition list with its title, a summary, fee text
     * with its title, and limit lines with their title.
     */
    public class Intro implements Serializable {

        @SerializedName("condition_title")
        private String condition_title;

        @SerializedName("conditions")
        private ArrayList<String> conditions;

        @SerializedName("summary")
        private String summary;

        @SerializedName("trans_fee")
        private String trans_fee;

        @SerializedName("trans_fee_title")
        private String trans_fee_title;

        /**
         * Unlike trans_fee, the limits arrive as a list of strings, one entry per line.
         */
        @SerializedName("trans_limit")
        private ArrayList<String> trans_limit;

        @SerializedName("trans_limit_title")
        private String trans_limit_title;

        public String getCondition_title() {
            return condition_title;
        }

        public ArrayList<String> getConditions() {
            return conditions;
        }

        public String getSummary() {
            return summary;
        }

        public String getTrans_fee() {
            return trans_fee;
        }

        public String getTrans_fee_title() {
            return trans_fee_title;
        }

        public ArrayList<String> getTrans_limit() {
            return trans_limit;
        }

        public String getTrans_limit_title() {
            return trans_limit_title;
        }

        public void setCondition_title(String condition_title) {
            this.condition_title = condition_title;
        }

        public void setConditions(ArrayList<String> conditions) {
            this.conditions = conditions;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setTrans_fee(String trans_fee) {
            this.trans_fee = trans_fee;
        }

        public void setTrans_fee_title(String trans_fee_title) {
            this.trans_fee_title = trans_fee_title;
        }

        public void setTrans_limit(ArrayList<String> trans_limit) {
            this.trans_limit = trans_limit;
        }

        public void setTrans_limit_title(String trans_limit_title) {
            this.trans_limit_title = trans_limit_title;
        }
    }
}
