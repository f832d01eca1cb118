/*
 * Holds display settings for a fee screen: icon URLs, string enable flags that start at "0", and a
 * colour list, all mapped by Gson from the annotated keys. Most getters replace null with "" for
 * URLs, "0" for flags, or an empty list, so callers can use the results without null checks.
 * getThay_doi_hinh_thuc_nhan_tbc and getXem_thong_bao_cuoc return their field as is.
 */
package com.quarefen.myviettel.omnichanel.model.chargepost;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TCTSConfig {
    @SerializedName("history_cdt_icon")
    private String historyCdtUrl;
    @SerializedName("history_payment_icon")
    private String historyPaymentUrl;
    @SerializedName("bill_icon")
    private String billUrl;
    /**
     * The "0" initial values hold when a key is missing from the JSON, because Gson only
     * overwrites fields present in the input. An explicit null in the JSON still sets the field to
     * null.
     */
    @SerializedName("history_payment_enable")
    private String history_payment_enable = "0";
    @SerializedName("bill_enable")
    private String bill_enable = "0";
    @SerializedName("history_cdt_enable")
    private String history_cdt_enable = "0";
    /**
     * Field names differ from the JSON keys, and Gson goes by the annotation, so renaming the
     * field does not change which key is read.
     */
    @SerializedName("tbc_button_enable")
    private String xem_thong_bao_cuoc = "0";
    @SerializedName("change_tbc_enable")
    private String thay_doi_hinh_thuc_nhan_tbc = "0";
    @SerializedName("color_config")
    private ArrayList<ColorConfig> colorConfig;

    public ArrayList<ColorConfig> getColorConfig() {
        // A missing list gives a new empty list that is not kept, so changes made to it are lost;
        // use setColorConfig to store a list.
        return colorConfig == null ? new ArrayList<>() : colorConfig;
    }

    public String getBillUrl() {
        return billUrl == null ? "" : billUrl;
    }

    public String getBill_enable() {
        return bill_enable == null ? "0" : bill_enable;
    }

    public String getHistoryCdtUrl() {
        return historyCdtUrl == null ? "" : historyCdtUrl;
    }

    public String getHistoryPaymentUrl() {
        if(historyPaymentUrl == null) {
            return "";
        }
        return historyPaymentUrl;
    }

    public String getHistory_cdt_enable() {
        return history_cdt_enable == null ? "0" : history_cdt_enable;
    }

    public String getHistory_payment_enable() {
        return history_payment_enable == null ? "0" : history_payment_enable;
    }

    public String getThay_doi_hinh_thuc_nhan_tbc() {
        // Has no null fallback, so an explicit JSON null reaches the caller.
        return thay_doi_hinh_thuc_nhan_tbc;
    }

    public String getXem_thong_bao_cuoc() {
        return xem_thong_bao_cuoc;
    }

    public void setBillUrl(String billUrl) {
        this.billUrl = billUrl;
    }

    public void setBill_enable(String bill_enable) {
        this.bill_enable = bill_enable;
    }

    public void setColorConfig(ArrayList<ColorConfig> colorConfig) {
        this.colorConfig = colorConfig;
    }

    public void setHistoryCdtUrl(String historyCdtUrl) {
        this.historyCdtUrl = historyCdtUrl;
    }

    public void setHistoryPaymentUrl(String historyPaymentUrl) {
        this.historyPaymentUrl = historyPaymentUrl;
    }

    public void setHistory_cdt_enable(String history_cdt_enable) {
        this.history_cdt_enable = history_cdt_enable;
    }

    public void setHistory_payment_enable(String history_payment_enable) {
        this.history_payment_enable = history_payment_enable;
    }
}
