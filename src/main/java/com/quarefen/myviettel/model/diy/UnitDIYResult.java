/*
 * Extends SimpleResult with a "data" object that Gson maps into the inner UnitDIYData. That object
 * groups config entries, a money config, notice strings, levels and a package list.
 */
package com.quarefen.myviettel.model.diy;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class UnitDIYResult extends SimpleResult {

    @SerializedName("data")
    private UnitDIYData data;


    public UnitDIYData getData() {
        return data;
    }

    public void setData(UnitDIYData data) {
        this.data = data;
    }

    /**
     * UnitDIYData does not override toString, so data prints as its class name and hash code
     * rather than its contents.
     */
    @Override
    public String toString() {
        return "UnitDIYResult{" +
                "data=" + data +
                '}';
    }

    /**
     * This is a non-static inner class, so each instance is tied to an enclosing UnitDIYResult.
     */
    public class UnitDIYData {

        @SerializedName("config")
        private List<DataConfig> config = null;

        @SerializedName("money")
        private MoneyConfig money;

        @SerializedName("notice")
        private List<String> notice = null;

        /**
         * Bound to the JSON key "level" despite the field name; its accessors keep the m prefix as
         * getmListLevel and setmListLevel.
         */
        @SerializedName("level")
        private List<Level> mListLevel;

        /**
         * notice and lstPackage have getters but no setters, so only Gson fills them.
         */
        @SerializedName("lstPackage")
        private List<LstPackage> lstPackage;

        public List<DataConfig> getConfig() {
            return config;
        }

        public List<LstPackage> getLstPackage() {
            return lstPackage;
        }

        public MoneyConfig getMoney() {
            return money;
        }

        public List<String> getNotice() {
            return notice;
        }

        public List<Level> getmListLevel() {
            return mListLevel;
        }

        public void setConfig(List<DataConfig> config) {
            this.config = config;
        }

        public void setMoney(MoneyConfig money) {
            this.money = money;
        }

        public void setmListLevel(List<Level> mListLevel) {
            this.mListLevel = mListLevel;
        }
    }
}
