package com.obritec.sdk.model.server.req;

/**
 * A gift (lì xì) in two steps: giftOtp asks for the OTP, gift confirms it with the beneficiary
 * name, otp_trans_id and original_request_id from the OTP reply.
 */
public class Gift extends BaseReq {
    public String sender_msisdn;
    public String bankcode;
    public String vtbank_source_money;
    public String pin;
    public String order_id;
    public String trans_amount;
    public String pack;
    public String account_ben_name;
    public String otp;
    public String otp_trans_id;
    public String original_request_id;

    private Gift(String sender_msisdn, String bankcode, String vtbank_source_money, String pin, String order_id, String trans_amount,
                 String pack) {
        this.sender_msisdn = sender_msisdn;
        this.bankcode = bankcode;
        this.vtbank_source_money = vtbank_source_money;
        this.pin = pin;
        this.order_id = order_id;
        this.trans_amount = trans_amount;
        this.pack = pack;
    }

    public static Gift giftOtp(String sender_msisdn, String bankcode, String vtbank_source_money, String pin, String order_id,
                               String trans_amount, String pack) {
        Gift result = new Gift(sender_msisdn, bankcode, vtbank_source_money, pin, order_id, trans_amount, pack);
        result.cmd = "LIXI_OTP";
        return result;
    }

    public static Gift gift(String sender_msisdn, String bankcode, String vtbank_source_money, String pin, String order_id,
                            String trans_amount, String pack, String account_ben_name, String otp, String otp_trans_id,
                            String original_request_id) {
        Gift result = new Gift(sender_msisdn, bankcode, vtbank_source_money, pin, order_id, trans_amount, pack);
        result.cmd = "LIXI_CONFIRM";
        result.account_ben_name = account_ben_name;
        result.otp = otp;
        result.otp_trans_id = otp_trans_id;
        result.original_request_id = original_request_id;
        return result;
    }
}
