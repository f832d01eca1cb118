/*
 * Holds a referral history response read by Gson: a list of invitations plus money and transaction
 * totals, all kept as strings, on top of the base fields of SimpleResult. Every getter turns a
 * missing (null) value into an empty list or an empty string, so callers can read any field
 * without a null check. Setters store what they are given, null included. Invitation is a
 * non-static inner class holding one invited number with its data package, price, commission,
 * time, status and reason.
 */
package com.quarefen.myviettel.social_package_sale.home_social_sale.history_tab.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Through SimpleResult this model also carries the base result fields that the presenter code in
 * this document reads with getErrorCode and getMessage.
 */
public class XHHReferalHistoryModel extends SimpleResult {

    @SerializedName("invitations")
    @Expose
    private List<Invitation> invitations;
    /**
     * The totals stay as the server's text, with no numeric parsing here, so any formatting or
     * arithmetic is up to the caller.
     */
    @SerializedName("moneyTotal")
    @Expose
    private String moneyTotal;
    @SerializedName("transTotal")
    @Expose
    private String transTotal;

    public List<Invitation> getInvitations() {
        // On null this returns a new empty ArrayList that is not stored back, so adding to it
        // leaves the model unchanged. A non-null list is returned as the same object, so changes
        // to it do change the model.
        if (invitations == null) return new ArrayList<>();
        return invitations;
    }

    public void setInvitations(List<Invitation> invitations) {
        this.invitations = invitations;
    }

    public String getMoneyTotal() {
        if (moneyTotal == null) return "";
        return moneyTotal;
    }

    public void setMoneyTotal(String moneyTotal) {
        this.moneyTotal = moneyTotal;
    }

    public String getTransTotal() {
        if (transTotal == null) return "";
        return transTotal;
    }

    public void setTransTotal(String transTotal) {
        this.transTotal = transTotal;
    }

    /**
     * Because this class is not static, building one with new needs an enclosing
     * XHHReferalHistoryModel instance.
     */
    public class Invitation {

        /**
         * The key string must match the server's JSON spelling character for character, or this
         * field stays null and its getter returns "".
         */
        @SerializedName("commision")
        @Expose
        private String commision;
        @SerializedName("dataPackage")
        @Expose
        private String dataPackage;
        @SerializedName("invitationTime")
        @Expose
        private String invitationTime;
        @SerializedName("isdnInvited")
        @Expose
        private String isdnInvited;
        @SerializedName("price")
        @Expose
        private String price;
        @SerializedName("reason")
        @Expose
        private String reason;
        @SerializedName("status")
        @Expose
        private String status;

        public String getCommision() {
            // Every getter in Invitation follows the same rule and returns "" when its key was
            // missing from the response.
            if (commision == null) return "";
            return commision;
        }

        public void setCommision(String commision) {
            this.commision = commision;
        }

        public String getDataPackage() {
            if (dataPackage == null) return "";
            return dataPackage;
        }

        public void setDataPackage(String dataPackage) {
            this.dataPackage = dataPackage;
        }

        public String getInvitationTime() {
            if (invitationTime == null) return "";
            return invitationTime;
        }

        public void setInvitationTime(String invitationTime) {
            this.invitationTime = invitationTime;
        }

        public String getIsdnInvited() {
            if (isdnInvited == null) return "";
            return isdnInvited;
        }

        public void setIsdnInvited(String isdnInvited) {
            this.isdnInvited = isdnInvited;
        }

        public String getPrice() {
            if (price == null) return "";
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getReason() {
            if (reason == null) return "";
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getStatus() {
            if (status == null) return "";
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
