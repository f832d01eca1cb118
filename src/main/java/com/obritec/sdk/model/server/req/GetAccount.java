/*
 * Request for account data, where each constructor or factory picks a different cmd value from
 * ngun.fwxn and fills only the fields that command needs; version and merchant code come from
 * BaseReq.
 */
package com.obritec.sdk.model.server.req;

import app.strings.ngun;

public class GetAccount extends BaseReq {
    public String sender_msisdn;
    public String account_customer_merchant;
    public String otp;
    public String otp_trans_id;

    public GetAccount() {
        this.cmd = ngun.fwxn(6428);
    }

    public GetAccount(String sender_msisdn) {
        this.cmd = ngun.fwxn(6429);
        this.sender_msisdn = sender_msisdn;
    }

    public GetAccount(String sender_msisdn, String account_customer_merchant) {
        this.cmd = ngun.fwxn(6430);
        this.sender_msisdn = sender_msisdn;
        this.account_customer_merchant = account_customer_merchant;
    }

    public GetAccount(String sender_msisdn, String account_customer_merchant, String otp, String otp_trans_id) {
        // Reuses the two-argument constructor for the shared fields, then overwrites the cmd it
        // set.
        this(sender_msisdn, account_customer_merchant);
        this.cmd = ngun.fwxn(6431);
        this.otp = otp;
        this.otp_trans_id = otp_trans_id;
    }

    /**
     * Factories build through a constructor and then replace its cmd, so the fields match that
     * constructor but the command differs.
     */
    public static GetAccount forLoginOtp(String sender_msisdn, String account_customer_merchant) {
        GetAccount result = new GetAccount(sender_msisdn, account_customer_merchant);
        result.cmd = ngun.fwxn(6432);
        return result;
    }

    public static GetAccount forSpecialCase(String sender_msisdn) {
        GetAccount result = new GetAccount(sender_msisdn);
        result.cmd = ngun.fwxn(6433);
        return result;
    }
}
