/*
 * Maps a response whose public "data" field lists Data tabs, each with a name, a code, a new flag
 * and an ordinal. DataServer holds tab settings as strings and turns them into booleans when read.
 */
package com.quarefen.myviettel.viettelpay.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class ListTabDynamicModel extends SimpleResult {

    @SerializedName("data")
    public List<Data> data;

    public static class DataServer {

        private String ordinal;

        private String name;

        private String isNew;

        private String isShowIntro;

        private String isShowAutoAcc;

        private String isShowAutoMobile;

        public DataServer() {
        }

        public boolean getIsNew() {
            // True only for the exact string "1". null, "0", "true" and any other value all give
            // false, and the other three flag getters work the same way.
            return "1".equals(isNew);
        }

        public boolean getIsShowAutoAcc() {
            return "1".equals(isShowAutoAcc);
        }

        public boolean getIsShowAutoMobile() {
            return "1".equals(isShowAutoMobile);
        }

        public boolean getIsShowIntro() {
            return "1".equals(isShowIntro);
        }

        public String getName() {
            return name;
        }

        public String getOrdinal() {
            return ordinal;
        }
    }

    public static class Data {
        @SerializedName("name")
        private String name;

        @SerializedName("code")
        private String code;

        @SerializedName("isNew")
        private boolean isNew;

        /**
         * A primitive int, so a tab with no "ordinal" key gets 0.
         */
        @SerializedName("ordinal")
        private int ordinal;

        /**
         * Lets code build a tab locally. code and ordinal are left at null and 0, and code has no
         * setter.
         */
        public Data(String name, boolean isNew) {
            this.name = name;
            this.isNew = isNew;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public int getOrdinal() {
            return ordinal;
        }

        public boolean isNew() {
            return isNew;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNew(boolean aNew) {
            isNew = aNew;
        }
    }
}
