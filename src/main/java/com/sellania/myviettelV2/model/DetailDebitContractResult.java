/*
 * Models a debit-by-contract reply. The "data" object lands in a DebitByContractModel holding two
 * lists: ContractInfo rows with contract-level totals and SubInfo rows with per-subscriber
 * amounts. Every amount is a primitive int, so a key that is absent or null reads as 0, while
 * strings and the two lists read as null. Fields are public and also have getters and setters, so
 * reading or writing either way has the same effect. The code computes no totals itself.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DetailDebitContractResult extends SimpleResult {
    @SerializedName("data")
    private DebitByContractModel debitByCOntractModel ;

    public DebitByContractModel getDebitByCOntractModel() {
        return debitByCOntractModel;
    }

    public void setDebitByCOntractModel(DebitByContractModel debitByCOntractModel) {
        this.debitByCOntractModel = debitByCOntractModel;
    }


    /**
     * Inner class, so building one in code needs an enclosing DetailDebitContractResult instance.
     */
    public class DebitByContractModel {
        @SerializedName("lstContractInfo")
        public List<ContractInfo> lstContractInfo;

        @SerializedName("lstSubInfo")
        public List<SubInfo> lstSubInfo;

        public List<ContractInfo> getLstContractInfo() {
            return lstContractInfo;
        }

        public List<SubInfo> getLstSubInfo() {
            return lstSubInfo;
        }

        public void setLstContractInfo(List<ContractInfo> lstContractInfo) {
            this.lstContractInfo = lstContractInfo;
        }

        public void setLstSubInfo(List<SubInfo> lstSubInfo) {
            this.lstSubInfo = lstSubInfo;
        }

        /**
         * Inner class of DebitByContractModel; there is one row per isdn string the server sends,
         * each with its own amounts.
         */
        public class SubInfo {

            @SerializedName("isdn")
            public String isdn;

            @SerializedName("staOfCycle")
            public String staOfCycle;

            /**
             * int, so an absent or null amount reads as 0; a real 0 and a missing value cannot be
             * told apart here or in the other int fields.
             */
            @SerializedName("payment")
            public int payment;

            @SerializedName("adjustment")
            public int adjustment;

            @SerializedName("debt")
            public int debt;

            @SerializedName("promotion")
            public int promotion;

            @SerializedName("prepaidAmount")
            public int prepaidAmount;

            @SerializedName("totCharge")
            public int totCharge;

            /**
             * Numeric id paired with the text telecomServiceName below; both are taken from the
             * server as they are.
             */
            @SerializedName("telecomServiceId")
            public int telecomServiceId;

            @SerializedName("telecomServiceName")
            public String telecomServiceName;

            public int getAdjustment() {
                return adjustment;
            }

            public int getDebt() {
                return debt;
            }

            public String getIsdn() {
                return isdn;
            }

            public int getPayment() {
                return payment;
            }

            public int getPrepaidAmount() {
                return prepaidAmount;
            }

            public int getPromotion() {
                return promotion;
            }

            public String getStaOfCycle() {
                return staOfCycle;
            }

            public int getTelecomServiceId() {
                return telecomServiceId;
            }

            public String getTelecomServiceName() {
                return telecomServiceName;
            }

            public int getTotCharge() {
                return totCharge;
            }

            public void setAdjustment(int adjustment) {
                this.adjustment = adjustment;
            }

            public void setDebt(int debt) {
                this.debt = debt;
            }

            public void setIsdn(String isdn) {
                this.isdn = isdn;
            }

            public void setPayment(int payment) {
                this.payment = payment;
            }

            public void setPrepaidAmount(int prepaidAmount) {
                this.prepaidAmount = prepaidAmount;
            }

            public void setPromotion(int promotion) {
                this.promotion = promotion;
            }

            public void setStaOfCycle(String staOfCycle) {
                this.staOfCycle = staOfCycle;
            }

            public void setTelecomServiceId(int telecomServiceId) {
                this.telecomServiceId = telecomServiceId;
            }

            public void setTelecomServiceName(String telecomServiceName) {
                this.telecomServiceName = telecomServiceName;
            }

            public void setTotCharge(int totCharge) {
                this.totCharge = totCharge;
            }
        }

        /**
         * Contract-level row whose total fields mirror the SubInfo amount names with a "total"
         * prefix, for example totalDebt against debt; none is computed from SubInfo here.
         */
        public class ContractInfo {
            @SerializedName("totalAdjustment")
            public int totalAdjustment;

            @SerializedName("totalDebt")
            public int totalDebt;

            /**
             * The only text field in the row, so it is the only one that reads as null when
             * absent.
             */
            @SerializedName("contractNo")
            public String contractNo;

            /**
             * An int here, while SubInfo.staOfCycle is a String, so comparing the two needs
             * parsing first.
             */
            @SerializedName("totalStaOfCycle")
            public int totalStaOfCycle;

            @SerializedName("totalPayment")
            public int totalPayment;

            @SerializedName("totalPrepaidAmount")
            public int totalPrepaidAmount;

            @SerializedName("totalTotCharge")
            public int totalTotCharge;

            @SerializedName("totalPromotion")
            public int totalPromotion;

            public String getContractNo() {
                return contractNo;
            }

            public int getTotalAdjustment() {
                return totalAdjustment;
            }

            public int getTotalDebt() {
                return totalDebt;
            }

            public int getTotalPayment() {
                return totalPayment;
            }

            public int getTotalPrepaidAmount() {
                return totalPrepaidAmount;
            }

            public int getTotalPromotion() {
                return totalPromotion;
            }

            public int getTotalStaOfCycle() {
                return totalStaOfCycle;
            }

            public int getTotalTotCharge() {
                return totalTotCharge;
            }

            public void setContractNo(String contractNo) {
                this.contractNo = contractNo;
            }

            public void setTotalAdjustment(int totalAdjustment) {
                this.totalAdjustment = totalAdjustment;
            }

            public void setTotalDebt(int totalDebt) {
                this.totalDebt = totalDebt;
            }

            public void setTotalPayment(int totalPayment) {
                this.totalPayment = totalPayment;
            }

            public void setTotalPrepaidAmount(int totalPrepaidAmount) {
                this.totalPrepaidAmount = totalPrepaidAmount;
            }

            public void setTotalPromotion(int totalPromotion) {
                this.totalPromotion = totalPromotion;
            }

            public void setTotalStaOfCycle(int totalStaOfCycle) {
                this.totalStaOfCycle = totalStaOfCycle;
            }

            public void setTotalTotCharge(int totalTotCharge) {
                this.totalTotCharge = totalTotCharge;
            }
        }
    }
}
