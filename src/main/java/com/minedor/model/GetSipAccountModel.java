/*
 * Response shape for reading a SIP account: a status string, the account name, and its SIP
 * username and password.
 */
package com.minedor.model;

public class GetSipAccountModel {
    public String status;
    public AccountData data;

    public class AccountData {
        public SipData sip;
        public String name;
    }

    public class SipData {
        public String username;
        public String password;
    }
}
