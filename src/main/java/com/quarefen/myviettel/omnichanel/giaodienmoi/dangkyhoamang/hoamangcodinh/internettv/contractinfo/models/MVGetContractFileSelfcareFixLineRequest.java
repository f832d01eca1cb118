/*
 * Bundles the data for a contract-view request: record, order and reason ids, shipping details,
 * billing options, the customer and the chosen package. The constructor files the package under
 * internet, television or combo according to a service code and leaves the other two null. String
 * getters replace a null field with "" and store it, while object getters return their field
 * unchanged, which may be null.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVCustomerRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVListItem;

//Xem hợp đồng
public class MVGetContractFileSelfcareFixLineRequest {

    private String recordCode, telecomServiceId, notifyBillType, printBillDetail, shipPhone, shipStation, shipAdd, mOrderId, mReasonId, mPayMethod, mEmail;

    /**
     * The constructor sets only one of these three.
     */
    private MVListItem combo, internet, television;
    private MVCustomerRequest customer;
    private MVAddressModelOmiPreOrderRequest paymentAddress, printAddress;

    /**
     * Every argument except fixCode is stored, and fixCode only decides which field receives
     * combo.
     */
    public MVGetContractFileSelfcareFixLineRequest(String recordCode, MVListItem combo, String fixCode, MVCustomerRequest customerOmi,
                                                   String telecomServiceId, String notifyBillType, String printBillDetail,
                                                   String shipPhone, String shipStation, String shipAdd,
                                                   MVAddressModelOmiPreOrderRequest paymentAddress, MVAddressModelOmiPreOrderRequest printBillAddress,
                                                   String orderId, String reasonId, String payMethod, String email) {

        this.recordCode = recordCode;
        // fixCode must not be null, or toUpperCase throws NullPointerException. Matching ignores
        // case, so "internet" or "Internet" sets internet and "television" sets television.
        switch (fixCode.toUpperCase()) {
            case "INTERNET":
                internet = combo;
                break;
            case "TELEVISION":
                television = combo;
                break;
            // Any other code, including "", stores the package under combo.
            default:
                this.combo = combo;
                break;
        }

        customer = customerOmi;
        this.telecomServiceId = telecomServiceId;
        this.notifyBillType = notifyBillType;
        this.printBillDetail = printBillDetail;
        this.shipPhone = shipPhone;
        this.shipStation = shipStation;
        this.shipAdd = shipAdd;
        this.paymentAddress = paymentAddress;
        this.printAddress = printBillAddress;
        mOrderId = orderId;
        mReasonId = reasonId;
        mPayMethod = payMethod;
        mEmail = email;

    }

    public MVListItem getCombo() {
        return combo;
    }

    public MVCustomerRequest getCustomer() {
        return customer;
    }

    /**
     * From here on the String getters write "" back into a null field, so after the first call the
     * field itself is no longer null.
     */
    public String getEmail() {
        if (mEmail == null)
            mEmail = "";
        return mEmail;
    }

    public MVListItem getInternet() {
        return internet;
    }

    public String getNotifyBillType() {
        if (notifyBillType == null)
            notifyBillType = "";
        return notifyBillType;
    }

    public String getOrderId() {
        if (mOrderId == null)
            mOrderId = "";
        return mOrderId;
    }

    public String getPayMethod() {
        if (mPayMethod == null)
            mPayMethod = "";
        return mPayMethod;
    }

    /**
     * The address, customer and package getters have no null guard.
     */
    public MVAddressModelOmiPreOrderRequest getPaymentAddress() {
        return paymentAddress;
    }

    public MVAddressModelOmiPreOrderRequest getPrintAddress() {
        return printAddress;
    }

    public String getPrintBillDetail() {
        if (printBillDetail == null)
            printBillDetail = "";
        return printBillDetail;
    }

    public String getReasonId() {
        if (mReasonId == null)
            mReasonId = "";
        return mReasonId;
    }

    public String getRecordCode() {
        if (recordCode == null)
            recordCode = "";
        return recordCode;
    }

    public String getShipAdd() {
        if (shipAdd == null)
            shipAdd = "";
        return shipAdd;
    }

    public String getShipPhone() {
        if (shipPhone == null)
            shipPhone = "";
        return shipPhone;
    }

    public String getShipStation() {
        if (shipStation == null)
            shipStation = "";
        return shipStation;
    }

    public String getTelecomServiceId() {
        if (telecomServiceId == null)
            telecomServiceId = "";
        return telecomServiceId;
    }

    public MVListItem getTelevision() {
        return television;
    }

}
