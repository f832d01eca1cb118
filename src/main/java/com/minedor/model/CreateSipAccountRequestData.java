/*
 * Request body that nests an account name and SIP password as data.name and data.sip.password.
 */
package com.minedor.model;

public class CreateSipAccountRequestData {
    public CreateSipAccountData data;

    /**
     * Builds both inner objects here, so neither nested field is left null.
     */
    public CreateSipAccountRequestData(String username, String password) {
        this.data = new CreateSipAccountData();
        this.data.name = username;
        this.data.sip = new SipAccountData();
        this.data.sip.password = password;
    }

    public class CreateSipAccountData {
        public String name;
        public SipAccountData sip;
    }

    public class SipAccountData {
        public String password;
    }
}
