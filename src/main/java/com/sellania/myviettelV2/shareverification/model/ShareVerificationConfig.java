/*
 * Gson model for the share feature's settings: link, message text, a history switch, and a policy
 * block with title, description, steps and a show switch. Every getter replaces null with an empty
 * value or a new default object. That object is not stored, so changes made to it are lost.
 */
package com.sellania.myviettelV2.shareverification.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;
import java.util.List;

public class ShareVerificationConfig extends SimpleResult {
    @SerializedName("data")
    private Data data;

    /**
     * A missing data block gives a new Data whose getters return defaults, so
     * getData().getConfigPolicy().getStep() yields an empty list instead of throwing.
     */
    public Data getData() {
        return data == null ? new Data() : data;
    }

    public static class Data {
        @SerializedName("configPolicy")
        private ConfigPolicy configPolicy;
        @SerializedName("linkShare")
        private String linkShare;
        @SerializedName("messageContext")
        private String messageContext;
        @SerializedName("showHistory")
        private String showHistory;

        public ConfigPolicy getConfigPolicy() {
            return configPolicy == null ? new ConfigPolicy() : configPolicy;
        }

        public String getLinkShare() {
            return linkShare == null ? "" : linkShare;
        }

        public String getMessageContext() {
            return messageContext == null ? "" : messageContext;
        }

        /**
         * Flags arrive as strings, and only the exact "1" counts as true; "true", "01" and null
         * all give false.
         */
        public boolean isShowHistory() {
            return "1".equals(showHistory);
        }
    }

    public static class ConfigPolicy {
        @SerializedName("description")
        private String description;
        @SerializedName("show")
        private String show;
        @SerializedName("step")
        private List<String> step;
        @SerializedName("title")
        private String title;

        public String getDescription() {
            return description == null ? "" : description;
        }

        /**
         * Returns the raw string, while isShow reads the same field and interprets it.
         */
        public String getShow() {
            return show == null ? "" : show;
        }

        public List<String> getStep() {
            return step == null ? new ArrayList<>() : step;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public boolean isShow() {
            return "1".equals(show);
        }
    }
}
