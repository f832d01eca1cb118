/*
 * Mutable bean carrying the account type, account and OTP for an add-account request. It can be
 * built empty and filled with setters, or built in one step.
 */
package com.sellania.myviettelV2.model;

public class AddAccount {
    private String accountType;
    private String account;
    private String otp;

    public AddAccount() {
    }

    public String getAccount() {
        return account;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getOtp() {
        return otp;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    /**
     * The argument order is accountType, account, otp; all three are Strings, so swapped values
     * compile without error.
     */
    public AddAccount(String accountType, String account, String otp) {
        this.accountType = accountType;
        this.account = account;
        this.otp = otp;
    }
}
