/*
 * Groups the payment entries of one contract, parsed from JSON, with the remaining amount and the
 * isHang value kept as strings.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PayHistoryByContract {

    @SerializedName("contractNo")
    @Expose
    protected String contractNo;
    @SerializedName("isHang")
    @Expose
    protected String isHang;
    @SerializedName("listPaymentHistory")
    @Expose
    protected List<PayHistoryReamp> listPaymentHistory;
    @SerializedName("remainAmount")
    @Expose
    protected String remainAmount;

    /**
     * Null becomes "" so callers can display or concatenate the value without a null check;
     * getRemainAmount below does the same.
     */
    public String getContractNo() {
        return contractNo == null ? "" : contractNo;
    }

    public String getIsHang() {
        return isHang;
    }

    /**
     * Can return null when the key was absent. The list is returned by reference, so a caller that
     * changes it changes this object.
     */
    public List<PayHistoryReamp> getListPaymentHistory() {
        return listPaymentHistory;
    }

    public String getRemainAmount() {
        return remainAmount == null ? "" : remainAmount;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public void setIsHang(String isHang) {
        this.isHang = isHang;
    }

    public void setListPaymentHistory(List<PayHistoryReamp> listPaymentHistory) {
        this.listPaymentHistory = listPaymentHistory;
    }

    public void setRemainAmount(String remainAmount) {
        this.remainAmount = remainAmount;
    }

}
