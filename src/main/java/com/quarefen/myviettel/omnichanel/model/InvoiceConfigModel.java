/*
 * Invoice settings for four payment kinds: topup, pincode, data and autopay. Each kind has its own
 * InvoiceConfig. Every getter replaces a missing entry with a fresh empty InvoiceConfig, so
 * callers never get null. A setter given null brings that default back on the next get.
 */
package com.quarefen.myviettel.omnichanel.model;

import com.google.gson.annotations.SerializedName;

public class InvoiceConfigModel {
    @SerializedName("topup")
    private InvoiceConfig topup;

    @SerializedName("pincode")
    private InvoiceConfig pincode;

    @SerializedName("data")
    private InvoiceConfig data;

    @SerializedName("autopay")
    private InvoiceConfig autopay;

    /**
     * The fallback object is built on every call and never stored, so two calls can return
     * different instances. Changes made to it are lost. Its strings are null and its flags are 0.
     */
    public InvoiceConfig getAutopay() {
        return autopay == null ? new InvoiceConfig() : autopay;
    }

    public InvoiceConfig getData() {
        return data == null ? new InvoiceConfig() : data;
    }

    public InvoiceConfig getPincode() {
        return pincode == null ? new InvoiceConfig() : pincode;
    }

    public InvoiceConfig getTopup() {
        return topup == null ? new InvoiceConfig() : topup;
    }

    public void setAutopay(InvoiceConfig autopay) {
        this.autopay = autopay;
    }

    public void setData(InvoiceConfig data) {
        this.data = data;
    }

    public void setPincode(InvoiceConfig pincode) {
        this.pincode = pincode;
    }

    public void setTopup(InvoiceConfig topup) {
        this.topup = topup;
    }

    /**
     * This is an inner class, not a static one. The getters above can call new InvoiceConfig()
     * because they run inside an outer instance.
     */
    public class InvoiceConfig {
        @SerializedName("intro")
        private String intro;
        /**
         * The show-button flags are ints. An absent key gives 0, the same value an empty fallback
         * config has.
         */
        @SerializedName("is_show_btn_company")
        private int is_show_btn_company;
        @SerializedName("is_show_btn_per")
        private int is_show_btn_per;
        @SerializedName("notes")
        private String notes;

        public InvoiceConfig() {
            super();
        }

        public String getIntro() {
            return intro;
        }

        public int getIs_show_btn_company() {
            return is_show_btn_company;
        }

        public int getIs_show_btn_per() {
            return is_show_btn_per;
        }

        public String getNotes() {
            return notes;
        }
    }
}
