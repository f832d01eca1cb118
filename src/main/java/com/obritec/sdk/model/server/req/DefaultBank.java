package com.obritec.sdk.model.server.req;

/**
 * Makes the given ViettelPay card the account's default money source.
 */
public class DefaultBank extends BaseReq {
    public String sender_msisdn;
    public String card_number;
    public String pin;
    public String vtbank_source_money;

    public DefaultBank(String sender_msisdn, String card_number, String pin, String vtbank_source_money) {
        this.cmd = "SET_DEFAULT_BANK";
        this.sender_msisdn = sender_msisdn;
        this.card_number = card_number;
        this.pin = pin;
        this.vtbank_source_money = vtbank_source_money;
    }
}
