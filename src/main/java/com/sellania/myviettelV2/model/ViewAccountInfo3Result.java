/*
 * Holds a list of value entries that Gson reads from the JSON "data" array, and sorts them into
 * views: each getter scans the whole list in order and picks entries by unit text, by numeric
 * type, or by both. The filters return fresh lists in the original order and never change data, so
 * one entry can appear in more than one view. For example, an entry with type 1 and unit "s" comes
 * back from both getMainAccount and getCallAccount.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ViewAccountInfo3Result extends SimpleResult {
    @SerializedName("data")
    ArrayList<ValueModel> data = new ArrayList<>();

    public ArrayList<ValueModel> getCallAccount() {
        ArrayList<ValueModel> arrayList = new ArrayList<>();
        for (int i = 0; i < this.data.size(); i++) {
            // Matching is exact and case-sensitive, so "kb" would not match "KB". getUnit turns a
            // null unit into an empty string, so equals never sees null.
            if ("s".equals(this.data.get(i).getUnit())) {
                arrayList.add(this.data.get(i));
            }
        }
        return arrayList;
    }

    public ArrayList<ValueModel> getData() {
        return this.data;
    }

    public ArrayList<ValueModel> getDataAccount() {
        ArrayList<ValueModel> arrayList = new ArrayList<>();
        for (int i = 0; i < this.data.size(); i++) {
            if ("KB".equals(this.data.get(i).getUnit())) {
                arrayList.add(this.data.get(i));
            }
        }
        return arrayList;
    }

    /**
     * Returns only the first entry whose type is 1. It returns null when data is null or when no
     * entry matches. The null check on getType keeps intValue from unboxing a missing type.
     */
    public ValueModel getMainAccount() {
        if (this.data == null) {
            return null;
        }
        for (int i = 0; i < this.data.size(); i++) {
            if (this.data.get(i).getType() != null && this.data.get(i).getType().intValue() == 1) {
                return this.data.get(i);
            }
        }
        return null;
    }

    public ArrayList<ValueModel> getPromotionAccount() {
        ArrayList<ValueModel> arrayList = new ArrayList<>();
        for (int i = 0; i < this.data.size(); i++) {
            // Both tests must pass, so a type-10 entry with unit "KB" shows up only in
            // getDataAccount.
            if ("\u0111\u1ed3ng".equals(this.data.get(i).getUnit()) && this.data.get(i).getType() != null && this.data.get(i).getType().intValue() == 10) {
                arrayList.add(this.data.get(i));
            }
        }
        return arrayList;
    }

    public ArrayList<ValueModel> getSMSAccount() {
        ArrayList<ValueModel> arrayList = new ArrayList<>();
        for (int i = 0; i < this.data.size(); i++) {
            if ("SMS".equals(this.data.get(i).getUnit())) {
                arrayList.add(this.data.get(i));
            }
        }
        return arrayList;
    }

    public class ValueModel {
        @SerializedName("type")
        Integer type;
        @SerializedName("name")
        String name = "";
        @SerializedName("value")
        String value = "";
        @SerializedName("unit")
        String unit = "";
        @SerializedName("expire")
        String expire = "";
        @SerializedName("timestamp")
        String timestamp = "";

        public String getExpire() {
            return this.expire;
        }

        public String getName() {
            return this.name;
        }

        public String getTimeStamp() {
            return this.timestamp;
        }

        public Integer getType() {
            return this.type;
        }

        public String getUnit() {
            return this.unit == null ? "" : this.unit;
        }

        /**
         * When the value is null or empty, this writes "0" back into the field, so later reads
         * also see "0".
         */
        public String getValue() {
            if (this.value == null || this.value.equals("")) {
                this.value = "0";
            }
            return this.value;
        }

        public void setUnit(String str) {
            this.unit = str;
        }
    }
}
