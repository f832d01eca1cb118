package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

/**
 * Filter options of the order search: one Data per filter (its type, its label, and the options
 * offered under it).
 */
public class MVProblemStatus extends SimpleResult {
    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        @SerializedName("type")
        private String type;
        @SerializedName("name")
        private String name;
        @SerializedName("detail")
        private List<Detail> detail;

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public List<Detail> getDetail() {
            return detail;
        }
    }

    /**
     * One option: code is sent with the search, value is the text shown.
     */
    public static class Detail {
        @SerializedName("code")
        private String code;
        @SerializedName("value")
        private String value;

        public String getCode() {
            return code;
        }

        public String getValue() {
            return value;
        }
    }
}
