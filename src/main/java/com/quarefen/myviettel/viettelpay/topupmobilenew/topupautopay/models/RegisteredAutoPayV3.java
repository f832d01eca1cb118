/*
 * Gson model of a registered auto-pay response. It adds one data object to the base result, and
 * that object carries two record lists in different JSON shapes. Payment records are read straight
 * into DataEntity. Auto-pay records arrive as AutopayDataEntity and are turned into DataEntity on
 * each call to getListAutopayData, so callers handle one type for both lists. On that path each
 * registration date is reformatted by AutopayDataEntity.getRegDate, which falls back to the raw
 * text when it cannot parse it.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Only the data payload is declared here; every other response field comes from SimpleResult.
 */
public class RegisteredAutoPayV3 extends SimpleResult {
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }


    /**
     * Holds both lists of the payload. Gson fills the private fields directly, and listAutopayData
     * is only reachable through its converted form.
     */
    public static class Data {
        @SerializedName("listAutopayData")
        private List<AutopayDataEntity> listAutopayData;
        @SerializedName("listAutopayPayment")
        private List<DataEntity> listAutopayPayment;

        /**
         * Builds a fresh list on every call, so edits to it never reach the parsed records, and it
         * is empty rather than null when the JSON had no listAutopayData. Each entry is copied
         * field by field: name also takes the msisdn, serviceType takes serviceCode, and
         * productCode and productName take the pack values. batchId, paymentType, lstIsdn and
         * contract_no are left null on every converted entry.
         */
        public List<DataEntity> getListAutopayData() {
            List<DataEntity> datas = new ArrayList<>();
            if (listAutopayData == null) return datas;
            for (AutopayDataEntity autopayDataEntity : listAutopayData) {
                DataEntity data = new DataEntity();
                data.setTitle(autopayDataEntity.getTitle());
                data.setMsisdn(autopayDataEntity.getMsisdn());
                data.setName(autopayDataEntity.getMsisdn());
                // The account text is a fixed label followed by the pack name; a null pack name is
                // concatenated as the text null.
                data.setAccount("G\u00f3i: " + autopayDataEntity.getPackName());
                data.setSource(autopayDataEntity.getSource());
                // getRegDate returns the reformatted date, so the copy holds display text rather
                // than the server value.
                data.setRegDate(autopayDataEntity.getRegDate());
                data.setServiceType(autopayDataEntity.getServiceCode());
                data.setProductCode(autopayDataEntity.getPackCode());
                data.setProductName(autopayDataEntity.getPackName());
                datas.add(data);
            }
            return datas;
        }


        /**
         * Returned as parsed, so it is null when the key is missing, and changes to the returned
         * list alter this object.
         */
        public List<DataEntity> getListAutopayPayment() {
            return listAutopayPayment;
        }

    }

    /**
     * Several JSON keys differ from the field names: msisdnReg, autoRegisterDate, productName and
     * productCode fill msisdn, regDate, packName and packCode.
     */
    public static class AutopayDataEntity {

        @SerializedName("title")
        private String title;

        @SerializedName("msisdnReg")
        private String msisdn;

        @SerializedName("serviceCode")
        private String serviceCode;
        @SerializedName("source")
        private String source;
        @SerializedName("autoRegisterDate")
        private String regDate;

        @SerializedName("productName")
        private String packName;

        @SerializedName("productCode")
        private String packCode;

        /**
         * A primitive, so it stays 0 when the key is absent.
         */
        @SerializedName("payMethod")
        private int payMethod;

        @SerializedName("payMethodName")
        private String payMethodName;

        public String getMsisdn() {
            return msisdn;
        }

        public String getPackCode() {
            return packCode;
        }

        public String getPackName() {
            return packName;
        }

        public int getPayMethod() {
            return payMethod;
        }

        public String getPayMethodName() {
            return payMethodName;
        }

        public String getRegDate() {
            return convertDate(regDate);
        }

        public String getServiceCode() {
            return serviceCode;
        }

        public String getSource() {
            return source;
        }

        public String getTitle() {
            return title;
        }

        public void setServiceCode(String serviceCode) {
            this.serviceCode = serviceCode;
        }

        public void setSource(String source) {
            this.source = source;
        }

        /**
         * Parses the input as date, literal T, time and six fraction digits, then prints it as
         * hours:minutes:seconds followed by day/month/year. Any exception from parsing or
         * printing, including one caused by a value in another shape, is logged and the input is
         * returned unchanged, so callers get the raw text instead of an error.
         */
        private String convertDate(String dateTime){
            String result = "";
            try {
                DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS");
                LocalDateTime date = LocalDateTime.parse(dateTime, formatter);
                DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("HH:mm:ss dd/MM/yyyy");
                result = dateTimeFormatter.print(date);
            } catch (Exception e) {
                e.printStackTrace();
                result = dateTime;
            }
            return result;
        }

    }

    /**
     * Shape of the payment records in listAutopayPayment, whose keys are mostly snake_case, and
     * the target type of the auto-pay conversion. Unlike AutopayDataEntity, it has a getter and a
     * setter for every field.
     */
    public static class DataEntity {

        @SerializedName("title")
        private String title;

        @SerializedName("msisdn")
        private String msisdn;

        @SerializedName("account")
        private String account;

        @SerializedName("name")
        private String name;

        @SerializedName("service_type")
        private String serviceType;


        public String getAccount() {
            return account;
        }

        /**
         * Reads batchId, which is declared further down; Java lets fields appear after the methods
         * that use them.
         */
        public String getBatchId() {
            return batchId;
        }

        @SerializedName("source")
        private String source;

        @SerializedName("productName")
        private String productName;
        @SerializedName("productCode")
        private String productCode;

        @SerializedName("reg_date")
        private String regDate;

        @SerializedName("batch_id")
        private String batchId;

        @SerializedName("payment_type")
        private String paymentType;

        @SerializedName("lst_isdn")
        private List<String> lstIsdn;

        @SerializedName("contract_no")
        private String contract_no;

        public String getMsisdn() {
            return msisdn;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getProductName() {
            return productName;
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

        public List<String> getLstIsdn() {
            return lstIsdn;
        }

        public String getContract_no() {
            return contract_no;
        }

        public String getName() {
            return name;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setBatchId(String batchId) {
            this.batchId = batchId;
        }

        public void setContract_no(String contract_no) {
            this.contract_no = contract_no;
        }

        public void setLstIsdn(List<String> lstIsdn) {
            this.lstIsdn = lstIsdn;
        }

        public void setMsisdn(String msisdn) {
            this.msisdn = msisdn;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPaymentType(String paymentType) {
            this.paymentType = paymentType;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setRegDate(String regDate) {
            this.regDate = regDate;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
