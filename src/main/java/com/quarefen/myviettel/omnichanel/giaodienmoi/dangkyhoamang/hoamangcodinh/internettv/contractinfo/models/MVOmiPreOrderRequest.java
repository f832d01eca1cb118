/*
 * Pre-order request built around an MVOmiOrderRequest, adding payment method, bill notice and
 * print options, payment and print addresses, email and a base64 signature image model. inviteCode
 * is not a constructor argument and can only be set through setInviteCode. String getters write ""
 * into a null field and return it, while object getters return the field unchanged, possibly null.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVBase64ImageSignModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVOmiOrderRequest;

public class MVOmiPreOrderRequest {
    private MVOmiOrderRequest omiOrderRequest;
    /**
     * inviteCode stays null until setInviteCode is called, so getInviteCode yields "" for a
     * request built without one.
     */
    private String payMethod, notifyBillType, printBillDetail, inviteCode, email;
    private MVAddressModelOmiPreOrderRequest paymentAddress, printAddress;
    private MVBase64ImageSignModel base64ImageSignModel;

    /**
     * No argument is checked, so nulls are accepted, and only the String ones are replaced later
     * by their getters.
     */
    public MVOmiPreOrderRequest(MVOmiOrderRequest omiOrderRequest,
                                String payMethod, String notifyBillType,
                                String printBillDetail,
                                MVAddressModelOmiPreOrderRequest paymentAddress,
                                MVAddressModelOmiPreOrderRequest printAddress, String email, MVBase64ImageSignModel base64ImageSignModel) {
        this.omiOrderRequest = omiOrderRequest;
        this.payMethod = payMethod;
        this.notifyBillType = notifyBillType;
        this.printBillDetail = printBillDetail;
        this.paymentAddress = paymentAddress;
        this.printAddress = printAddress;
        this.email = email;
        this.base64ImageSignModel = base64ImageSignModel;
    }

    public MVBase64ImageSignModel getBase64ImageSignModel() {
        return base64ImageSignModel;
    }

    public String getEmail() {
        if (email == null)
            email = "";
        return email;
    }

    public String getInviteCode() {
        if (inviteCode == null)
            inviteCode = "";
        return inviteCode;
    }

    public String getNotifyBillType() {
        if (notifyBillType == null)
            notifyBillType = "";
        return notifyBillType;
    }

    public MVOmiOrderRequest getOmiOrderRequest() {
        return omiOrderRequest;
    }

    public String getPayMethod() {
        if (payMethod == null)
            payMethod = "";
        return payMethod;
    }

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

    /**
     * Passing null clears the code, and the next getInviteCode call turns it into "".
     */
    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

}
