/*
 * Gathers what the internet/TV e-signature flow has collected so far: signature images, customer
 * info, old line, chosen package and its option index, service used, order code, bill payment
 * type, installation address, service group type and referral. Screens fill it step by step
 * through setters; no constructor argument is required. Object-valued getters return null until
 * their setter runs, while the String getters turn null into "". The option index uses -1 as its
 * unset value.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models.MVSelectedAddressModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.LineOldModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.PayBillType;
import com.quarefen.myviettel.omnichanel.model.newShop.ServiceUsedModel;

/**
 * Not Serializable, unlike the MVListItem and MVCDTModel it refers to, so it cannot be passed
 * whole through mechanisms that require Serializable.
 */
public class MVInternetTvESignatureModel {

    private MVBase64ImageSignModel base64ImageSignModel;
    private MVCusInfoModel cusInfoModel;
    private LineOldModel lineOld;
    private MVListItem selectedPackage;
    /**
     * Starts at -1, meaning nothing has been chosen yet; setIndexCdtdetailPackageData stores any
     * int without checking it.
     */
    private int indexCdtdetailPackageData = -1;
    private ServiceUsedModel serviceUsedModel;
    private String orderCode;
    private PayBillType payBillType;
    private MVSelectedAddressModel settingAddress;
    private String settingAddressFull;
    private String selectedServiceGroupType;
    private MVReferralModel mReferralModel;

    public MVInternetTvESignatureModel() {
    }

    public MVBase64ImageSignModel getBase64ImageSignModel() {
        return base64ImageSignModel;
    }

    public MVCusInfoModel getCusInfoModel() {
        return cusInfoModel;
    }

    public int getIndexCdtdetailPackageData() {
        // Any negative value reads back as -1, so callers only need to test for -1. For example,
        // after a set of -5 this returns -1, and after a set of 2 it returns 2.
        if (indexCdtdetailPackageData < 0) {return -1;}
        return indexCdtdetailPackageData;
    }

    public LineOldModel getLineOld() {
        return lineOld;
    }

    public String getOrderCode() {
        if (orderCode == null) return "";
        return orderCode;
    }

    public PayBillType getPayBillType() {
        return payBillType;
    }

    public MVReferralModel getReferralModel() {
        return mReferralModel;
    }

    public MVListItem getSelectedPackage() {
        return selectedPackage;
    }

    public String getSelectedServiceGroupType() {
        if (selectedServiceGroupType == null) {return "";}
        return selectedServiceGroupType;
    }

    public ServiceUsedModel getServiceUsedModel() {
        return serviceUsedModel;
    }

    public MVSelectedAddressModel getSettingAddress() {
        return settingAddress;
    }

    public String getSettingAddressFull() {
        // Stores "" into the field on a null read, while getOrderCode and
        // getSelectedServiceGroupType return "" without changing their fields.
        if (settingAddressFull == null) settingAddressFull = "";
        return settingAddressFull;
    }

    public void setBase64ImageSignModel(MVBase64ImageSignModel base64ImageSignModel) {
        this.base64ImageSignModel = base64ImageSignModel;
    }

    public void setCusInfoModel(MVCusInfoModel cusInfoModel) {
        this.cusInfoModel = cusInfoModel;
    }

    public void setIndexCdtdetailPackageData(int indexCdtdetailPackageData) {
        this.indexCdtdetailPackageData = indexCdtdetailPackageData;
    }

    public void setLineOld(LineOldModel lineOld) {
        this.lineOld = lineOld;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setPayBillType(PayBillType payBillType) {
        this.payBillType = payBillType;
    }

    public void setReferralModel(MVReferralModel referralModel) {
        mReferralModel = referralModel;
    }

    public void setSelectedPackage(MVListItem selectedPackage) {
        this.selectedPackage = selectedPackage;
    }

    public void setSelectedServiceGroupType(String selectedServiceGroupType) {
        this.selectedServiceGroupType = selectedServiceGroupType;
    }

    public void setServiceUsedModel(ServiceUsedModel serviceUsedModel) {
        this.serviceUsedModel = serviceUsedModel;
    }

    public void setSettingAddress(MVSelectedAddressModel settingAddress) {
        this.settingAddress = settingAddress;
    }

    public void setSettingAddressFull(String settingAddressFull) {
        this.settingAddressFull = settingAddressFull;
    }

}
