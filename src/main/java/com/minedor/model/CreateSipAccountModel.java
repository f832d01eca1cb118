/*
 * Response shape for creating a SIP account: a status string plus the account name and its SIP
 * password.
 */
package com.minedor.model;

public class CreateSipAccountModel {
    public String status;
    public AccountData data;

    public class AccountData {
        public SipData sip;
        public String name;
    }

    public class SipData {
        public String password;
    }
}
