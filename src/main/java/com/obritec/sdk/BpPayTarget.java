package com.obritec.sdk;

import androidx.annotation.Keep;

/**
 * The receiver of a transfer: a phone number, or a bank account holder's name when the phone is
 * blank.
 */
@Keep
public class BpPayTarget {
    private String phone;
    private String bankUsername;

    public BpPayTarget(String phone, String bankUsername) {
        this.phone = phone;
        this.bankUsername = bankUsername;
    }

    public String getPhone() {
        return phone;
    }

    public String getBankUsername() {
        return bankUsername;
    }
}
