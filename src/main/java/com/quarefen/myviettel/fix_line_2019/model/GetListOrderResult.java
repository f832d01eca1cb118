/*
 * Response shape for an order list: a SimpleResult subclass whose "data" key Gson fills with
 * GetListOrderModel items. Each item carries an order code, registration time, status and status
 * text, address, assigned staff name and phone, an account list and a cancel flag. The getters
 * never return null; a missing string comes back as "" and a missing list as an empty list.
 */
package com.quarefen.myviettel.fix_line_2019.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetListOrderResult extends SimpleResult {

    @Expose
    @SerializedName("data")
    private List<GetListOrderModel> data;

    /**
     * When data is null, a fresh empty list is returned but not stored, so adding to it changes
     * nothing; attach items with setData.
     */
    public List<GetListOrderModel> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<GetListOrderModel> data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each item keeps a hidden reference to the GetListOrderResult it
     * was created for.
     */
    public class GetListOrderModel implements Serializable {

        @Expose
        @SerializedName("account")
        private String account;

        @Expose
        @SerializedName("address")
        private String address;

        /**
         * A primitive, so an absent "allow_cancel" key leaves it false.
         */
        @Expose
        @SerializedName("allow_cancel")
        private boolean allow_cancel;

        /**
         * Neither the getter nor the setter makes a copy, so changes made through either one reach
         * this field directly.
         */
        @Expose
        @SerializedName("list_acc")
        private List<String> list_acc;

        @Expose
        @SerializedName("order_code")
        private String order_code;

        @Expose
        @SerializedName("staff_name")
        private String staff_name;

        @Expose
        @SerializedName("staff_phone")
        private String staff_phone;

        @Expose
        @SerializedName("status")
        private String status;

        @Expose
        @SerializedName("status_desc")
        private String status_desc;

        @Expose
        @SerializedName("time_reg")
        private String time_reg;

        public String getAccount() {
            return account == null ? "" : account;
        }

        public String getAddress() {
            return address == null ? "" : address;
        }

        /**
         * Same null rule as getData: the empty list is new on every call and detached from this
         * item.
         */
        public List<String> getList_acc() {
            return list_acc == null ? new ArrayList<>() : list_acc;
        }

        public String getOrder_code() {
            return order_code == null ? "" : order_code;
        }

        public String getStaff_name() {
            return staff_name == null ? "" : staff_name;
        }

        public String getStaff_phone() {
            return staff_phone == null ? "" : staff_phone;
        }

        /**
         * status and status_desc come from separate keys, and each falls back to "" on its own
         * when absent.
         */
        public String getStatus() {
            return status == null ? "" : status;
        }

        public String getStatus_desc() {
            return status_desc == null ? "" : status_desc;
        }

        public String getTime_reg() {
            return time_reg == null ? "" : time_reg;
        }

        public boolean isAllow_cancel() {
            return allow_cancel;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAllow_cancel(boolean allow_cancel) {
            this.allow_cancel = allow_cancel;
        }

        public void setList_acc(List<String> list_acc) {
            this.list_acc = list_acc;
        }

        public void setOrder_code(String order_code) {
            this.order_code = order_code;
        }

        public void setStaff_name(String staff_name) {
            this.staff_name = staff_name;
        }

        public void setStaff_phone(String staff_phone) {
            this.staff_phone = staff_phone;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatus_desc(String status_desc) {
            this.status_desc = status_desc;
        }

        public void setTime_reg(String time_reg) {
            this.time_reg = time_reg;
        }
    }


}
