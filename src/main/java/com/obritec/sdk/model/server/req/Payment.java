/*
 * Payment request carrying the sender, source bank, service, amount, PIN and order id; the second
 * constructor adds the OTP and its transaction id and uses a different cmd value.
 */
package com.obritec.sdk.model.server.req;

import androidx.annotation.Nullable;

import app.strings.ngun;

public class Payment extends BaseReq {

    public String sender_msisdn;
    public String bankcode;
    public String vtbank_source_money;
    public String service_code;
    /**
     * May be null; the constructors store it unchanged.
     */
    @Nullable
    public String trans_amount;
    public String pin;
    public String otp;
    public String otp_trans_id;
    public String order_id;

    /**
     * The argument order puts service_code and trans_amount before vtbank_source_money, which
     * differs from the field order.
     */
    public Payment(
            String sender_msisdn,
            String bankcode,
            String service_code,
            @Nullable String trans_amount,
            String vtbank_source_money,
            String pin,
            String order_id) {
        this.cmd = ngun.fwxn(13528);
        this.sender_msisdn = sender_msisdn;
        this.bankcode = bankcode;
        this.service_code = service_code;
        this.trans_amount = trans_amount;
        this.vtbank_source_money = vtbank_source_money;
        this.pin = pin;
        this.order_id = order_id;
    }

    /**
     * Same fields as the first constructor plus otp and otp_trans_id, which the first constructor
     * leaves null.
     */
    public Payment(
            String sender_msisdn,
            String bankcode,
            String service_code,
            @Nullable String trans_amount,
            String vtbank_source_money,
            String pin,
            String order_id,
            String otp,
            String otp_trans_id) {
        this.cmd = ngun.fwxn(13529);
        this.sender_msisdn = sender_msisdn;
        this.bankcode = bankcode;
        this.service_code = service_code;
        this.trans_amount = trans_amount;
        this.vtbank_source_money = vtbank_source_money;
        this.pin = pin;
        this.order_id = order_id;
        this.otp = otp;
        this.otp_trans_id = otp_trans_id;
    }
}
