/*
 * Gson model of five string options read from snake_case keys. Four getters give "" for a missing
 * value, while getInfoChange returns the field as parsed. Setters store values unchanged and can
 * put null back.
 */
package com.sellania.myviettelV2.model.vtpay;

import com.google.gson.annotations.SerializedName;

public class MVEnableOptionSignContactHome {

    @SerializedName("info_change")
    private String infoChange;

    @SerializedName("network_change")
    private String networkChange;

    @SerializedName("postpaid_change")
    private String postpaidChange;

    @SerializedName("sim_exchange")
    private String simExchange;

    @SerializedName("sim_purchase")
    private String simPurchase;

    /**
     * Unlike the other getters in this class, this can return null when "info_change" is absent or
     * has been set to null.
     */
    public String getInfoChange() {
        return infoChange;
    }

    public String getNetworkChange() {
        return networkChange == null ? "" : networkChange;
    }

    public String getPostpaidChange() {
        return postpaidChange == null ? "" : postpaidChange;
    }

    public String getSimExchange() {
        return simExchange == null ? "" : simExchange;
    }

    public String getSimPurchase() {
        return simPurchase == null ? "" : simPurchase;
    }

    public void setInfoChange(String infoChange) {
        this.infoChange = infoChange;
    }

    public void setNetworkChange(String networkChange) {
        this.networkChange = networkChange;
    }

    public void setPostpaidChange(String postpaidChange) {
        this.postpaidChange = postpaidChange;
    }

    public void setSimExchange(String simExchange) {
        this.simExchange = simExchange;
    }

    public void setSimPurchase(String simPurchase) {
        this.simPurchase = simPurchase;
    }

}
