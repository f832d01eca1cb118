package com.obritec.sdk.model.server.req;

/**
 * Two steps: the form first, which sends an OTP, then the same form with otp and otp_trans_id.
 */
public class Register extends BaseReq {
    public String sender_msisdn;
    public String bankcode;
    public String customer_name;
    public String account_number;
    public String id_number;
    public String pin;
    public String otp;
    public String otp_trans_id;

    public Register(String sender_msisdn, String bankcode, String customer_name, String account_number, String id_number, String pin) {
        this.cmd = "REGISTER_OTP";
        this.sender_msisdn = sender_msisdn;
        this.bankcode = bankcode;
        this.customer_name = customer_name;
        this.account_number = account_number;
        this.id_number = id_number;
        this.pin = pin;
    }

    public Register(String sender_msisdn, String bankcode, String customer_name, String account_number, String id_number, String otp, String otp_trans_id, String pin) {
        this(sender_msisdn, bankcode, customer_name, account_number, id_number, pin);
        this.cmd = "REGISTER_CONFIRM";
        this.otp = otp;
        this.otp_trans_id = otp_trans_id;
    }
}
