/*
 * Plain mutable holder built from a phone number, an expiry value and a popup flag, all kept as
 * strings, with a getter and setter for each.
 */
package com.quarefen.myviettel.model;

public class ExpiredPass {
    private String phoneNumber;
    private String passExpired;
    private String checkShowPopup;

    /**
     * Stores the arguments as given without validation or null checks. The super() call only
     * reaches Object's constructor.
     */
    public ExpiredPass(String phoneNumber, String passExpired, String checkShowPopup) {
        super();
        this.phoneNumber = phoneNumber;
        this.passExpired = passExpired;
        this.checkShowPopup = checkShowPopup;
    }

    public String getCheckShowPopup() {
        return checkShowPopup;
    }

    public String getPassExpired() {
        return passExpired;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setCheckShowPopup(String checkShowPopup) {
        this.checkShowPopup = checkShowPopup;
    }

    public void setPassExpired(String passExpired) {
        this.passExpired = passExpired;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

}
