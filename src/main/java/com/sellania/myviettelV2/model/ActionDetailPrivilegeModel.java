/*
 * Groups two response types: one returns a list of generated code strings, the other returns
 * rating and comment counts.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ActionDetailPrivilegeModel {
    public class ActionGenerateCodeResult extends SimpleResult {
        @SerializedName("data")
        ArrayList<String> data;

        public ArrayList<String> getData() {
            return data;
        }
    }

    public class ActionRateCommentResult extends SimpleResult {
        /**
         * Both counts are int and default to 0 when the keys are absent.
         */
        @SerializedName("count")
        int count;
        @SerializedName("num_rate")
        int numRate;

        public int getCount() {
            return count;
        }

        public int getNumRate() {
            return numRate;
        }
    }
}
