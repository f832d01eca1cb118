/*
 * Second order-list response shape. Its "data" key holds GetListOrderModel items with
 * business-process fields (bpId, bpState, bpStateName), dates, address, subscriber number, an
 * account list and a nested list of StaffNvkt staff entries. The outer class and both inner
 * classes implement Serializable. Null handling is mixed: getData, getCompleteDate,
 * getDateAppointment and StaffNvkt's name and tel fall back to "" or an empty list. The other item
 * getters return whatever Gson left, which may be null.
 */
package com.quarefen.myviettel.fix_line_2019.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetListOrderV2Result extends SimpleResult implements Serializable {

    @Expose
    @SerializedName("data")
    private List<GetListOrderModel> data;

    /**
     * When data is null, a new empty list is returned without being stored; items must be attached
     * through setData.
     */
    public List<GetListOrderModel> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<GetListOrderModel> data) {
        this.data = data;
    }

    /**
     * One staff entry inside staffNvktList. Only name and tel have null fallbacks; the four
     * booleans default to false when their keys are absent.
     */
    public class StaffNvkt implements Serializable {

        @SerializedName("expandRow")
        private boolean expandRow;

        @SerializedName("isPointOfSale")
        private boolean isPointOfSale;

        @SerializedName("name")
        private String name;

        @SerializedName("success")
        private boolean success;

        @SerializedName("tel")
        private String tel;

        @SerializedName("vsaRequest")
        private boolean vsaRequest;

        public String getName() {
            return name == null ? "" : name;
        }

        public String getTel() {
            return tel == null ? "" : tel;
        }

        public boolean isExpandRow() {
            return expandRow;
        }

        public boolean isPointOfSale() {
            return isPointOfSale;
        }

        public boolean isSuccess() {
            return success;
        }

        public boolean isVsaRequest() {
            return vsaRequest;
        }

        public void setExpandRow(boolean expandRow) {
            this.expandRow = expandRow;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPointOfSale(boolean pointOfSale) {
            isPointOfSale = pointOfSale;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setVsaRequest(boolean vsaRequest) {
            this.vsaRequest = vsaRequest;
        }
    }

    /**
     * Non-static inner class, so each item keeps a hidden reference to its GetListOrderV2Result.
     * Java-serializing a single item therefore also writes that outer result and its whole data
     * list.
     */
    public class GetListOrderModel implements Serializable {

        @SerializedName("allow_cancel")
        private boolean allowCancel;

        @SerializedName("bpId")
        private String bpId;

        /**
         * Kept as a raw String; this class does no conversion to BpStateEnum.
         */
        @SerializedName("bpState")
        private String bpState;

        @SerializedName("bpStateName")
        private String bpStateName;

        @SerializedName("complete_date")
        private String completeDate;

        @SerializedName("createDate")
        private String createDate;

        @SerializedName("cusAddress")
        private String cusAddress;

        @SerializedName("dateAppointment")
        private String dateAppointment;

        @SerializedName("isdn")
        private String isdn;

        @SerializedName("list_acc")
        private List<String> listAcc;

        @SerializedName("staffNvktList")
        private List<StaffNvkt> staffNvktList;

        /**
         * A primitive int, so a missing "state" key reads as 0, which cannot be told apart from an
         * explicit 0.
         */
        @SerializedName("state")
        private int state;

        @SerializedName("statusName")
        private String statusName;

        @SerializedName("updateDate")
        private String updateDate;

        /**
         * Reads the same field as isAllowCancel; both return false when "allow_cancel" is absent.
         */
        public boolean getAllowCancel() {
            return allowCancel;
        }

        public String getBpId() {
            return bpId;
        }

        public String getBpState() {
            return bpState;
        }

        public String getBpStateName() {
            return bpStateName;
        }

        /**
         * Among the date fields, only completeDate and dateAppointment fall back to ""; createDate
         * and updateDate may return null.
         */
        public String getCompleteDate() {
            return completeDate == null ? "" : completeDate;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getCusAddress() {
            return cusAddress;
        }

        public String getDateAppointment() {
            return dateAppointment == null ? "" : dateAppointment;
        }

        public String getIsdn() {
            return isdn;
        }

        /**
         * listAcc and staffNvktList are returned as stored, so callers must handle null when those
         * keys are absent.
         */
        public List<String> getListAcc() {
            return listAcc;
        }

        public List<StaffNvkt> getStaffNvktList() {
            return staffNvktList;
        }

        public int getState() {
            return state;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public boolean isAllowCancel() {
            return allowCancel;
        }

        public void setAllowCancel(boolean allowCancel) {
            this.allowCancel = allowCancel;
        }

        public void setBpId(String bpId) {
            this.bpId = bpId;
        }

        public void setBpState(String bpState) {
            this.bpState = bpState;
        }

        public void setBpStateName(String bpStateName) {
            this.bpStateName = bpStateName;
        }

        public void setCompleteDate(String completeDate) {
            this.completeDate = completeDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setCusAddress(String cusAddress) {
            this.cusAddress = cusAddress;
        }

        public void setDateAppointment(String dateAppointment) {
            this.dateAppointment = dateAppointment;
        }

        public void setIsdn(String isdn) {
            this.isdn = isdn;
        }

        public void setListAcc(List<String> listAcc) {
            this.listAcc = listAcc;
        }

        public void setStaffNvktList(List<StaffNvkt> staffNvktList) {
            this.staffNvktList = staffNvktList;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }
    }


}
