/*
 * Gson result whose data key is read as a plain integer, which is 0 when the key is absent. The
 * nested Data type maps enable as an integer and max_member as a string, and returns an empty
 * string when max_member is null.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class MaxGroupVtidResponse extends SimpleResult {
    @SerializedName("data")
    private int data;

    public int getData() {
        return data;
    }

    public class Data {
        @SerializedName("enable")
        private int enable;
        @SerializedName("max_member")
        private String max_member;

        public int getEnable() {
            return enable;
        }

        public String getMax_member() {
            return max_member == null ? "" : max_member;
        }
    }
}
