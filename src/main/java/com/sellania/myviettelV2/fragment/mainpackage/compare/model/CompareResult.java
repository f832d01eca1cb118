/*
 * Gson-mapped response for a two-pack comparison: the SimpleResult envelope carries a "data"
 * object that holds both packs and a "prioritize" string. Callers read getData() and then each
 * pack from CompareModel. Only getPrioritize() turns null into an empty string, so getData(),
 * getFirstPack() and getSecondPack() may all return null.
 */
package com.sellania.myviettelV2.fragment.mainpackage.compare.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.io.Serializable;

public class CompareResult extends SimpleResult {
    @SerializedName("data")
    public CompareModel data;

    public static class CompareModel implements Serializable {
        @Expose
        @SerializedName("firstPack")
        private FirstPackCompare firstPack;
        @Expose
        @SerializedName("prioritize")
        private String prioritize;
        @Expose
        @SerializedName("secondPack")
        private SecondPackCompare secondPack;

        public FirstPackCompare getFirstPack() {
            return this.firstPack;
        }

        public String getPrioritize() {
            // An absent or null "prioritize" key reads as "", so callers can compare or display it
            // without a null check.
            return this.prioritize == null ? "" : this.prioritize;
        }

        public SecondPackCompare getSecondPack() {
            return this.secondPack;
        }

        public void setFirstPack(FirstPackCompare firstPack) {
            this.firstPack = firstPack;
        }

        public void setPrioritize(String prioritize) {
            this.prioritize = prioritize;
        }

        public void setSecondPack(SecondPackCompare secondPack) {
            this.secondPack = secondPack;
        }
    }

    public CompareModel getData() {
        return this.data;
    }

    public void setData(CompareModel data) {
        this.data = data;
    }
}
