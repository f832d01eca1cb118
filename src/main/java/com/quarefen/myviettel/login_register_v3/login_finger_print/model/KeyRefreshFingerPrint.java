/*
 * Plain holder pairing a phone number with an enabled flag; both start unset (null and false)
 * until their setters are called.
 */
package com.quarefen.myviettel.login_register_v3.login_finger_print.model;

public class KeyRefreshFingerPrint {
    private String phoneNumber;
    private boolean isEnable;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        this.isEnable = enable;
    }
}
