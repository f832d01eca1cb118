package com.obritec.sdk.model.server.req;

import com.obritec.sdk.BpPayTarget;

/**
 * Two steps: the transfer first, which sends an OTP, then the same transfer with otp and
 * otp_trans_id. The receiver is a phone, or with a null phone the target's bank account holder.
 */
public class Transfer extends BaseReq {
    public String sender_msisdn;
    public String receiver_msisdn;
    public String bankcode;
    public String receiver_bankcode;
    public String receiver_name;
    public String vtbank_source_money;
    public String pin;
    public String otp;
    public String otp_trans_id;
    public String order_id;
    public String trans_amount;
    public String pin_token;

    public Transfer(String sender_msisdn, String receiver_msisdn, String bankcode, String receiver_bankcode, BpPayTarget target,
                    String vtbank_source_money, String pin, String order_id, String trans_amount, String pin_token) {
        this.cmd = "TRANSFER_OTP";
        this.sender_msisdn = sender_msisdn;
        this.receiver_msisdn = receiver_msisdn;
        this.bankcode = bankcode;
        this.receiver_bankcode = receiver_bankcode;
        this.receiver_name = target == null ? null : target.getBankUsername();
        this.vtbank_source_money = vtbank_source_money;
        this.pin = pin;
        this.order_id = order_id;
        this.trans_amount = trans_amount;
        this.pin_token = pin_token;
    }

    public Transfer(String sender_msisdn, String receiver_msisdn, String bankcode, String receiver_bankcode, BpPayTarget target,
                    String vtbank_source_money, String pin, String otp, String otp_trans_id, String order_id, String trans_amount,
                    String pin_token) {
        this(sender_msisdn, receiver_msisdn, bankcode, receiver_bankcode, target, vtbank_source_money, pin, order_id, trans_amount,
                pin_token);
        this.cmd = "TRANSFER_CONFIRM";
        this.otp = otp;
        this.otp_trans_id = otp_trans_id;
    }
}
