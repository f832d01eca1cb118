/*
 * Maps a response whose "data" key holds a list of bandwidth add-on packages, on top of the status
 * fields SimpleResult provides. Each entry is a plain holder of strings with one getter and one
 * setter per field, with no conversion or default values.
 */
package com.sellania.myviettelV2.dynamicblock.viewholder.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

@Keep
public class BlockBandWidthPackageResult extends SimpleResult {
    /**
     * The Java name is listData but the JSON key is "data". The list stays null when the key is
     * absent, and getData returns this same reference.
     */
    @SerializedName("data")
    @Expose
    private List<BlockBandWidthPackage> listData;

    public List<BlockBandWidthPackage> getData() {
        return listData;
    }


    /**
     * This is a non-static inner class, so building one directly in Java needs an enclosing
     * BlockBandWidthPackageResult instance.
     */
    public class BlockBandWidthPackage {

        @SerializedName("attVas")
        private String attVas;
        @SerializedName("bandwidth")
        private String bandwidth;
        /**
         * The cycle length and its unit arrive as separate strings and are neither combined nor
         * parsed here.
         */
        @SerializedName("cycle")
        private String cycle;
        @SerializedName("cycleUnit")
        private String cycleUnit;
        @SerializedName("description")
        private String description;
        @SerializedName("linkIcon")
        private String linkIcon;
        /**
         * The download and upload extras are kept as raw strings, so any numeric handling is left
         * to the caller.
         */
        @SerializedName("regBandwidthDownloadExtra")
        private String regBandwidthDownloadExtra;
        @SerializedName("regBandwidthUploadExtra")
        private String regBandwidthUploadExtra;
        @SerializedName("vasCode")
        private String vasCode;
        @SerializedName("vasId")
        private String vasId;
        @SerializedName("vasName")
        private String vasName;
        /**
         * The price is a string, so formatting and arithmetic are left to whoever reads it.
         */
        @SerializedName("vasPrice")
        private String vasPrice;

        public String getAttVas() {
            return attVas;
        }

        public String getBandwidth() {
            return bandwidth;
        }

        public String getCycle() {
            return cycle;
        }

        public String getCycleUnit() {
            return cycleUnit;
        }

        public String getDescription() {
            return description;
        }

        public String getLinkIcon() {
            return linkIcon;
        }

        public String getRegBandwidthDownloadExtra() {
            return regBandwidthDownloadExtra;
        }

        public String getRegBandwidthUploadExtra() {
            return regBandwidthUploadExtra;
        }

        public String getVasCode() {
            return vasCode;
        }

        public String getVasId() {
            return vasId;
        }

        public String getVasName() {
            return vasName;
        }

        public String getVasPrice() {
            return vasPrice;
        }

        /**
         * The setters only overwrite the stored string and do not check it, so null or empty
         * values are stored as given.
         */
        public void setAttVas(String attVas) {
            this.attVas = attVas;
        }

        public void setBandwidth(String bandwidth) {
            this.bandwidth = bandwidth;
        }

        public void setCycle(String cycle) {
            this.cycle = cycle;
        }

        public void setCycleUnit(String cycleUnit) {
            this.cycleUnit = cycleUnit;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setLinkIcon(String linkIcon) {
            this.linkIcon = linkIcon;
        }

        public void setRegBandwidthDownloadExtra(String regBandwidthDownloadExtra) {
            this.regBandwidthDownloadExtra = regBandwidthDownloadExtra;
        }

        public void setRegBandwidthUploadExtra(String regBandwidthUploadExtra) {
            this.regBandwidthUploadExtra = regBandwidthUploadExtra;
        }

        public void setVasCode(String vasCode) {
            this.vasCode = vasCode;
        }

        public void setVasId(String vasId) {
            this.vasId = vasId;
        }

        public void setVasName(String vasName) {
            this.vasName = vasName;
        }

        public void setVasPrice(String vasPrice) {
            this.vasPrice = vasPrice;
        }

    }
}
