package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Choices of the business-customer information form: customer groups and customer types, each a
 * code sent with the form and a value shown in the picker.
 */
public class ConfigKHDNResult extends SimpleResult {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("groupCus")
        private List<GroupCus> groupCus;
        @SerializedName("cusType")
        private List<CusType> cusType;
        @SerializedName("maxChildOrder")
        private Integer maxChildOrder;
        @SerializedName("enablePassport")
        private int enablePassport;

        public List<GroupCus> getGroupCus() {
            return groupCus;
        }

        public List<CusType> getCusType() {
            return cusType;
        }

        /**
         * The most sub-subscriber orders the form takes.
         */
        public Integer getMaxChildOrder() {
            return maxChildOrder;
        }

        /**
         * 1 when a passport may be given as the identity document.
         */
        public int getEnablePassport() {
            return enablePassport;
        }
    }

    public static class GroupCus {
        @SerializedName("type")
        private String type;
        @SerializedName("value")
        private String value;

        public String getType() {
            return type;
        }

        public String getValue() {
            return value;
        }
    }

    public static class CusType {
        @SerializedName("type")
        private String type;
        @SerializedName("value")
        private String value;

        public String getType() {
            return type;
        }

        public String getValue() {
            return value;
        }
    }
}
