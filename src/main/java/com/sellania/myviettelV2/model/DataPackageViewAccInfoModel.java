/*
 * Holds one data-package listing reply. Gson fills the data list from the JSON key "data", and
 * each Data entry maps one package's keys onto fields that share those names. Several getters
 * replace null with an empty string or a fixed number, so display code can use them without a null
 * check, while others return whatever is stored. The setters write the same fields the getters
 * read, so a value set in code is what later reads return.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DataPackageViewAccInfoModel extends SimpleResult {

    @SerializedName("data")
    @Expose
    private List<Data> data = null;

    public List<Data> getData() {
        // Returns a fresh empty list instead of null, so items added to that list are not stored
        // here; only setData changes the stored list.
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Static nested with an implicit no-argument constructor, so Gson can run the field
     * initialisers below. A key missing from the JSON keeps its default, but an explicit JSON null
     * still overwrites a reference field with null.
     */
    public static class Data {

        @SerializedName("pack_name")
        @Expose
        private String pack_name = "";

        @SerializedName("name")
        @Expose
        private String name = "";

        @SerializedName("type")
        @Expose
        private Integer type;

        @SerializedName("expireDate")
        @Expose
        private String expireDate = "";

        @SerializedName("expireDate_timestamp")
        @Expose
        private long expireDate_timestamp;

        @SerializedName("expireDate_text")
        @Expose
        private String expireDate_text = "";

        @SerializedName("remain")
        @Expose
        private String remain = "";

        @SerializedName("remain_mb")
        @Expose
        private long remain_mb;

        /**
         * Boxed so that a missing value can be told apart from 0; getIsExtend maps the missing
         * case to 2.
         */
        @SerializedName("isExtend")
        @Expose
        private Integer isExtend;

        @SerializedName("description")
        @Expose
        private String description = "";

        @SerializedName("unlimitedData")
        @Expose
        private String unlimitedData = "";

        /**
         * Has no default, unlike most strings here, so getHigh_speed can return null even when the
         * key is simply absent.
         */
        @SerializedName("high_speed")
        @Expose
        private String high_speed;

        @SerializedName("cycle")
        @Expose
        private String cycle = "";

        @SerializedName("packType")
        @Expose
        private String packType = "";
        @SerializedName("value")
        @Expose
        private String value = "";

        @SerializedName("unit")
        @Expose
        private String unit = "";


        @SerializedName("expire_new")
        @Expose
        private String expire_new = "";

        @SerializedName("expire")
        @Expose
        private String expire = "";

        @SerializedName("timestamp")
        @Expose
        private long timestamp = 0 ;

        @SerializedName("allowShareData")
        @Expose
        private int allowShareData = 0;

        @SerializedName("tabType")
        @Expose
        private String tabType = "";

        @SerializedName("effDateHoldPlace")
        @Expose
        private String effDateHoldPlace = "";

        /**
         * Has no default, so getDataInitialFlow returns null when the key is missing.
         */
        @SerializedName("dataInitialFlow")
        @Expose
        private String dataInitialFlow;

        public int getAllowShareData() {
            return allowShareData;
        }

        public String getCycle() {
            return cycle;
        }

        public String getDataInitialFlow() {
            return dataInitialFlow;
        }

        public String getDescription() {
            // Guards the explicit JSON null case, since the "" initialiser only covers a missing
            // key.
            if (description == null) {
                return "";
            }
            return description;
        }

        public String getEffDateHoldPlace() {
            return effDateHoldPlace;
        }

        public String getExpire() {
            return expire;
        }

        public String getExpireDate() {
            if (expireDate == null) {
                return "";
            }
            return expireDate;
        }

        public String getExpireDate_text() {
            return expireDate_text;
        }

        public long getExpireDate_timestamp() {
            return expireDate_timestamp;
        }

        public String getExpire_new() {
            return expire_new;
        }

        public String getHigh_speed() {
            return high_speed;
        }

        public int getIsExtend() {
            // Null, from a missing key or a JSON null, reads as 2. For example, no isExtend key
            // gives 2, while "isExtend": 0 gives 0; a 2 that was actually sent looks the same as a
            // missing value.
            if (isExtend == null) {
                return 2;
            }
            return isExtend;
        }

        public String getName() {
            return name;
        }

        public String getPackType() {
            return packType;
        }

        public String getPack_name() {
            // pack_name, remain, unit and value are null-guarded like this. name, cycle, packType,
            // tabType and similar getters return the stored value, null included.
            return pack_name == null ? "" : pack_name;
        }

        public String getRemain() {
            return remain == null ? "" : remain;
        }

        public long getRemain_mb() {
            return remain_mb;
        }

        public String getTabType() {
            return tabType;
        }

        public long getTimestamp() {
            return timestamp;
        }

        /**
         * May return null; unboxing the result into an int would throw NullPointerException.
         */
        public Integer getType() {
            return type;
        }

        public String getUnit() {
            return unit == null ? "" : unit;
        }

        public String getUnlimitedData() {
            return unlimitedData;
        }

        public String getValue() {
            return value == null ? "" : value;
        }

        public void setAllowShareData(int allowShareData) {
            this.allowShareData = allowShareData;
        }

        public void setCycle(String cycle) {
            this.cycle = cycle;
        }

        public void setDataInitialFlow(String dataInitialFlow) {
            this.dataInitialFlow = dataInitialFlow;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setEffDateHoldPlace(String effDateHoldPlace) {
            this.effDateHoldPlace = effDateHoldPlace;
        }

        public void setExpire(String expire) {
            this.expire = expire;
        }

        public void setExpireDate(String expireDate) {
            this.expireDate = expireDate;
        }

        public void setExpireDate_text(String expireDate_text) {
            this.expireDate_text = expireDate_text;
        }

        public void setExpireDate_timestamp(long expireDate_timestamp) {
            this.expireDate_timestamp = expireDate_timestamp;
        }

        public void setExpire_new(String expire_new) {
            this.expire_new = expire_new;
        }

        public void setHigh_speed(String high_speed) {
            this.high_speed = high_speed;
        }

        /**
         * Takes an int, so this setter cannot put the field back to null; only deserialization
         * leaves it null.
         */
        public void setIsExtend(int value) {
            this.isExtend = value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPackType(String packType) {
            this.packType = packType;
        }

        public void setPack_name(String pack_name) {
            this.pack_name = pack_name;
        }

        public void setRemain(String remain) {
            this.remain = remain;
        }

        public void setRemain_mb(long remain_mb) {
            this.remain_mb = remain_mb;
        }

        public void setTabType(String tabType) {
            this.tabType = tabType;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setUnlimitedData(String unlimitedData) {
            this.unlimitedData = unlimitedData;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
