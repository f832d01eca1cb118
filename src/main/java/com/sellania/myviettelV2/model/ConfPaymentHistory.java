/*
 * Maps three history strings named cdt, payment and topup. Each getter returns "" for a missing
 * value, and setters let code replace them.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class ConfPaymentHistory {
    // {"topup_history":"","cdt_history":"","payment_history":""}
    @SerializedName("cdt_history")
    private String cdt_history;
    @SerializedName("payment_history")
    private String payment_history;
    @SerializedName("topup_history")
    private String topup_history;

    /**
     * Because null becomes "", callers can test isEmpty() alone; an explicit "" from JSON and a
     * missing key look the same here.
     */
    public String getCdt_history() {
        return cdt_history == null ? "" : cdt_history;
    }

    public String getPayment_history() {
        return payment_history == null ? "" : payment_history;
    }

    public String getTopup_history() {
        return topup_history == null ? "" : topup_history;
    }

    public void setCdt_history(String cdt_history) {
        this.cdt_history = cdt_history;
    }

    public void setPayment_history(String payment_history) {
        this.payment_history = payment_history;
    }

    public void setTopup_history(String topup_history) {
        this.topup_history = topup_history;
    }
}
