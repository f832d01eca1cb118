/*
 * Collects the customer details entered for an installation order: name, contact phone,
 * installation address, station, a general address and an ID number. It also holds a separate
 * MVCustomerInfoModel for details read by a scan. Every String getter returns "" for a null field,
 * and getIdNo also stores that "". The scanned-info getter can return null, because no constructor
 * sets it.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models.MVCustomerInfoModel;

public class MVCusInfoModel {
    private String cusName; //tên khách hàng
    private String cusPhone; //số điện thoại liên hệ
    private String detailAdd; //Địa chỉ lắp đặt
    private String station; //tên trạm
    private String address;
    private String mIdNo;

    /**
     * Filled only through setCustomerInfoScanByAI; null means no scanned details have been
     * attached.
     */
    private MVCustomerInfoModel mCustomerInfoScanByAI;

    public MVCusInfoModel() {
    }

    /**
     * The address field is not among these parameters and stays null, though getAddress still
     * reads it as "".
     */
    public MVCusInfoModel(String cusName, String cusPhone, String detailAdd, String station, String mIdNo) {
        this.cusName = cusName;
        this.cusPhone = cusPhone;
        this.detailAdd = detailAdd;
        this.station = station;
        this.mIdNo = mIdNo;
    }

    public String getAddress() {
        if (address == null) return "";
        return address;
    }

    public String getCusName() {
        if (cusName == null)
            return "";
        return cusName;
    }

    public String getCusPhone() {
        if (cusPhone == null) return "";
        return cusPhone;
    }

    public MVCustomerInfoModel getCustomerInfoScanByAI() {
        return mCustomerInfoScanByAI;
    }

    public String getDetailAdd() {
        if (detailAdd == null)
            return "";
        return detailAdd;
    }

    public String getIdNo() {
        // Writes "" back into mIdNo, so after the first read the field is no longer null; the
        // other getters leave their fields untouched.
        if (mIdNo == null)
            mIdNo = "";
        return mIdNo;
    }

    public String getStation() {
        if (station == null)
            return "";
        return station;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCusName(String cusName) {
        this.cusName = cusName;
    }

    public void setCusPhone(String cusPhone) {
        this.cusPhone = cusPhone;
    }

    public void setCustomerInfoScanByAI(MVCustomerInfoModel customerInfoScanByAI) {
        mCustomerInfoScanByAI = customerInfoScanByAI;
    }

    public void setDetailAdd(String detailAdd) {
        this.detailAdd = detailAdd;
    }

    public void setIdNo(String idNo) {
        mIdNo = idNo;
    }

    public void setStation(String station) {
        this.station = station;
    }
}
