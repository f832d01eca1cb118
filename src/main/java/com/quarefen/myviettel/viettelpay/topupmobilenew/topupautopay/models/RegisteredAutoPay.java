/*
 * Gson response model that lists existing autopay registrations. Each DataEntity holds account and
 * contract details, a single msisdn, a batch id with a string list under lst_isdn, and the service
 * type, payment type, source, registration date and title. All values are raw strings with no
 * parsing or defaults.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class RegisteredAutoPay extends SimpleResult {
    @Expose
    @SerializedName("data")
    private List<DataEntity> data;

    /**
     * Returns null rather than an empty list when data is absent, so callers that iterate it must
     * check for null first.
     */
    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * Every field is private and has only a getter, so an entry cannot be changed after parsing.
     */
    public static class DataEntity {
        @SerializedName("account")
        private String account;
        @SerializedName("batch_id")
        private String batchId;
        @SerializedName("contract_no")
        private String contract_no;
        /**
         * Unlike the lists in CheckRegisterBatchPrepaidAutoPayResponse, this one has no empty-list
         * fallback, so getLstIsdn can return null.
         */
        @SerializedName("lst_isdn")
        private List<String> lstIsdn;
        @SerializedName("msisdn")
        private String msisdn;
        @SerializedName("name")
        private String name;
        @SerializedName("payment_type")
        private String paymentType;
        /**
         * The registration date is kept exactly as the server string and is not parsed here.
         */
        @SerializedName("reg_date")
        private String regDate;
        @SerializedName("service_type")
        private String serviceType;
        @SerializedName("source")
        private String source;
        @SerializedName("title")
        private String title;

        public String getAccount() {
            return account;
        }

        public String getBatchId() {
            return batchId;
        }

        public String getContract_no() {
            return contract_no;
        }

        public List<String> getLstIsdn() {
            return lstIsdn;
        }

        public String getMsisdn() {
            return msisdn;
        }

        public String getName() {
            return name;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public String getRegDate() {
            return regDate;
        }

        public String getServiceType() {
            return serviceType;
        }

        public String getSource() {
            return source;
        }

        public String getTitle() {
            return title;
        }
    }
}
