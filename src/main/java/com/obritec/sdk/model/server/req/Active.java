package com.obritec.sdk.model.server.req;

/**
 * Activates a bank account, or with setup sets its first PIN. The old PIN is the last 4 digits of
 * the id document when there is none yet.
 */
public class Active extends BaseReq {
    public String identifier;
    public String old_pin;
    public String new_pin;
    public String bankcode;
    public String is_setup;

    public Active(String identifier, String old_pin, String new_pin, String bankcode) {
        this.cmd = "ACTIVE_ACCOUNT";
        this.identifier = identifier;
        this.old_pin = old_pin;
        this.new_pin = new_pin;
        this.bankcode = bankcode;
    }

    public Active(String identifier, String old_pin, String new_pin, String bankcode, boolean setup) {
        this(identifier, old_pin, new_pin, bankcode);
        this.is_setup = setup ? "1" : "0";
    }
}
