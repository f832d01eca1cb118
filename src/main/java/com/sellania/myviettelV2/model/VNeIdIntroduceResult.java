/*
 * Extends SimpleResult with a "data" list of steps, each holding a number, a description and an
 * image reference parsed by Gson.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VNeIdIntroduceResult extends SimpleResult {
    @SerializedName("data")
    private List<Data> data;

    /**
     * Returns null when the key was absent.
     */
    public List<Data> getData() {
        return this.data;
    }

    public static class Data implements Serializable {
        @SerializedName("step")
        private int step;
        @SerializedName("stepDescription")
        private String stepDescription;
        @SerializedName("stepImage")
        private String stepImage;

        public Data() {
        }

        /**
         * Returns 0 when the step key is missing.
         */
        public int getStep() {
            return this.step;
        }

        /**
         * The text getters return empty strings instead of null.
         */
        public String getStepDescription() {
            return this.stepDescription == null ? "" : this.stepDescription;
        }

        public String getStepImage() {
            return this.stepImage == null ? "" : this.stepImage;
        }
    }
}
