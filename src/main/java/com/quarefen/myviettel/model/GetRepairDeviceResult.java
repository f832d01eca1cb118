/*
 * Models a repair-tracking response with two parts: the data key is a list of DataProgress steps
 * and data_user is a single DataUser record. The outer object holds both next to the SimpleResult
 * status, and each part has its own Gson-mapped fields. The String getters of both inner types
 * turn null into an empty string, so views can show them without null checks, while the Integer
 * getters pass null through. Both inner types are non-static, so code that builds one with new
 * needs an instance of GetRepairDeviceResult to create it from.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class GetRepairDeviceResult extends SimpleResult {

    /**
     * Comes from the data key; null when the response has none.
     */
    @Expose
    @SerializedName("data")
    private List<DataProgress> dataProgress = null;

    /**
     * Comes from the data_user key; null when the response has none.
     */
    @Expose
    @SerializedName("data_user")
    private DataUser dataUser = null;

    public List<DataProgress> getDataProgress() {
        return dataProgress;
    }

    public DataUser getDataUser() {
        return dataUser;
    }

    public void setDataProgress(List<DataProgress> dataProgress) {
        this.dataProgress = dataProgress;
    }

    public void setDataUser(DataUser dataUser) {
        this.dataUser = dataUser;
    }

    /**
     * One entry of the data list, mapping phone, staff, status, time and type by their own JSON
     * keys.
     */
    public class DataProgress {

        @Expose
        @SerializedName("phone")
        private String phone;
        @Expose
        @SerializedName("staff")
        private String staff;
        @Expose
        @SerializedName("status")
        private String status;
        @Expose
        @SerializedName("time")
        private String time;
        @Expose
        @SerializedName("type")
        private Integer type;

        /**
         * Returns "" instead of null, so a missing phone key shows as blank; getStaff, getStatus
         * and getTime below follow the same rule.
         */
        public String getPhone() {
            return phone == null ? "" : phone;
        }

        public String getStaff() {
            return staff == null ? "" : staff;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        public String getTime() {
            return time == null ? "" : time;
        }

        /**
         * Unlike the String getters, this can return null; unboxing it into an int when the key
         * was absent throws a NullPointerException.
         */
        public Integer getType() {
            return type;
        }

        /**
         * Setters store null as given; only the getters replace it with "".
         */
        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setStaff(String staff) {
            this.staff = staff;
        }

        /**
         * The parameter name differs, but the value lands in status and is read back by getStatus.
         */
        public void setStatus(String state) {
            this.status = state;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setType(Integer type) {
            this.type = type;
        }
    }

    /**
     * The single record under data_user, with the customer, device and receipt fields mapped from
     * snake_case keys such as customer_name and type_process, while receiptNo keeps its camelCase
     * key.
     */
    public class DataUser {

        @Expose
        @SerializedName("address")
        private String address;
        @Expose
        @SerializedName("created_time")
        private String createdTime;
        @Expose
        @SerializedName("customer_name")
        private String customerName;
        @Expose
        @SerializedName("customer_phone")
        private String customerPhone;
        @Expose
        @SerializedName("device_name")
        private String deviceName;
        @Expose
        @SerializedName("imei")
        private String imei;
        @Expose
        @SerializedName("receiptNo")
        private String receiptNo;
        /**
         * Filled from type_process; the only field in this class whose getter does not default to
         * "".
         */
        @Expose
        @SerializedName("type_process")
        private Integer typeProcess;

        /**
         * Each String getter here returns "" for a null field, so an absent key reads as an empty
         * string.
         */
        public String getAddress() {
            return address == null ? "" : address;
        }

        public String getCreatedTime() {
            return createdTime == null ? "" : createdTime;
        }

        public String getCustomerName() {
            return customerName == null ? "" : customerName;
        }

        public String getCustomerPhone() {
            return customerPhone == null ? "" : customerPhone;
        }

        public String getDeviceName() {
            return deviceName == null ? "" : deviceName;
        }

        public String getImei() {
            return imei == null ? "" : imei;
        }

        public String getReceiptNo() {
            return receiptNo == null ? "" : receiptNo;
        }

        /**
         * May return null when type_process was absent, so compare with equals or check for null
         * before unboxing.
         */
        public Integer getTypeProcess() {
            return typeProcess;
        }

        /**
         * These setters keep null as is; the "" fallback happens only on read.
         */
        public void setAddress(String address) {
            this.address = address;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public void setCustomerPhone(String customerPhone) {
            this.customerPhone = customerPhone;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public void setReceiptNo(String receiptNo) {
            this.receiptNo = receiptNo;
        }

        public void setTypeProcess(Integer typeProcess) {
            this.typeProcess = typeProcess;
        }
    }
}
