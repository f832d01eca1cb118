/*
 * Models a debit-payment reply. Gson puts the "data" object into a DebitPaymentModel, which holds
 * totals as boxed integers and a list of LstService rows, each giving one service's fee, discount,
 * VAT and sum. No getter here substitutes a default, so any Integer, Boolean or list may come back
 * null when the JSON leaves it out or sends null. The code computes nothing itself; every amount
 * is whatever the server sent.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DebitPaymentResult extends SimpleResult {
    @SerializedName("data")
    @Expose
    private DebitPaymentModel data;

    public DebitPaymentModel getData() {
        return data;
    }

    public void setData(DebitPaymentModel data) {
        this.data = data;
    }

    /**
     * Inner (non-static) class, so creating one in code needs an enclosing DebitPaymentResult, as
     * in result.new DebitPaymentModel().
     */
    public class DebitPaymentModel {

        /**
         * Integer rather than int, so a missing total stays null; unboxing any of these getters
         * into an int throws NullPointerException in that case.
         */
        @SerializedName("totalFee")
        @Expose
        private Integer totalFee;
        @SerializedName("discount")
        @Expose
        private Integer discount;
        @SerializedName("feeServices")
        @Expose
        private Integer feeServices;
        @SerializedName("preDebit")
        @Expose
        private Integer preDebit;
        @SerializedName("adjustment")
        @Expose
        private Integer adjustment;
        @SerializedName("lstServices")
        @Expose
        private List<LstService> lstServices = null;

        public Integer getAdjustment() {
            return adjustment;
        }

        public Integer getDiscount() {
            return discount;
        }

        public Integer getFeeServices() {
            return feeServices;
        }

        public List<LstService> getLstServices() {
            return lstServices;
        }

        public Integer getPreDebit() {
            return preDebit;
        }

        public Integer getTotalFee() {
            return totalFee;
        }

        public void setAdjustment(Integer adjustment) {
            this.adjustment = adjustment;
        }

        public void setDiscount(Integer discount) {
            this.discount = discount;
        }

        public void setFeeServices(Integer feeServices) {
            this.feeServices = feeServices;
        }

        public void setLstServices(List<LstService> lstServices) {
            this.lstServices = lstServices;
        }

        public void setPreDebit(Integer preDebit) {
            this.preDebit = preDebit;
        }

        public void setTotalFee(Integer totalFee) {
            this.totalFee = totalFee;
        }

        /**
         * Inner class of DebitPaymentModel, so an instance made by hand must be attached to a
         * DebitPaymentModel.
         */
        public class LstService {

            @SerializedName("serviceName")
            @Expose
            private String serviceName;
            @SerializedName("hasDetail")
            @Expose
            private Boolean hasDetail;
            @SerializedName("fee")
            @Expose
            private Integer fee;
            @SerializedName("discount")
            @Expose
            private Integer discount;
            @SerializedName("feeAfterDiscount")
            @Expose
            private Integer feeAfterDiscount;
            /**
             * Maps the JSON key "VAT"; the lower-case start of the field name gives the accessor
             * names getvAT and setvAT.
             */
            @SerializedName("VAT")
            @Expose
            private Integer vAT;
            @SerializedName("sum")
            @Expose
            private Integer sum;

            @SerializedName("serviceType")
            @Expose
            private String serviceType;

            @SerializedName("subIds")
            private String subIds;

            public Integer getDiscount() {
                return discount;
            }

            public Integer getFee() {
                return fee;
            }

            public Integer getFeeAfterDiscount() {
                return feeAfterDiscount;
            }

            /**
             * Boolean, so null, true and false are three distinct results, and a bare if on this
             * value throws when it is null.
             */
            public Boolean getHasDetail() {
                return hasDetail;
            }

            public String getServiceName() {
                return serviceName;
            }

            public String getServiceType() {
                return serviceType;
            }

            public String getSubIds() {
                return subIds;
            }

            public Integer getSum() {
                return sum;
            }

            public Integer getvAT() {
                return vAT;
            }

            public void setDiscount(Integer discount) {
                this.discount = discount;
            }

            public void setFee(Integer fee) {
                this.fee = fee;
            }

            public void setFeeAfterDiscount(Integer feeAfterDiscount) {
                this.feeAfterDiscount = feeAfterDiscount;
            }

            public void setHasDetail(Boolean hasDetail) {
                this.hasDetail = hasDetail;
            }

            public void setServiceName(String serviceName) {
                this.serviceName = serviceName;
            }

            public void setServiceType(String serviceType) {
                this.serviceType = serviceType;
            }

            public void setSubIds(String subIds) {
                this.subIds = subIds;
            }

            public void setSum(Integer sum) {
                this.sum = sum;
            }

            public void setvAT(Integer vAT) {
                this.vAT = vAT;
            }
        }
    }
}
