/*
 * Models a list of purchased-service charges: Gson fills paymentModel from the JSON "data" array,
 * and each element holds a service name, a boxed fee and a buy-time string, reachable through
 * public fields or getters.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DetailDebitPaymentResult extends SimpleResult {
    /**
     * Null when "data" is missing; getPaymentModel returns it without substituting an empty list.
     */
    @SerializedName("data")
    public List<DetailDebitPaymentModel> paymentModel;

    public List<DetailDebitPaymentModel> getPaymentModel() {
        return paymentModel;
    }

    public void setPaymentModel(List<DetailDebitPaymentModel> paymentModel) {
        this.paymentModel = paymentModel;
    }

    public class DetailDebitPaymentModel {
        public DetailDebitPaymentModel() {
        }

        @SerializedName("service")
        public String serviceName = "";
        @SerializedName("fee")
        public Integer fee = null;

        @SerializedName("buyTime")
        public String buyTime="";

        public String getBuyTime() {
            return buyTime;
        }

        public Integer getFee() {
            return fee;
        }

        public String getServiceName() {
            return serviceName;
        }

        public void setBuyTime(String buyTime) {
            this.buyTime = buyTime;
        }

        public void setFee(Integer fee) {
            this.fee = fee;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }
    }
}
