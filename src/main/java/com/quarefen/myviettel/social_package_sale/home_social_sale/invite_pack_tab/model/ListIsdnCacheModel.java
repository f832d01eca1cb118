/*
 * Pairs a phone number with a mutable invited flag; the number reads as an empty string when null.
 */
package com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.model;

public class ListIsdnCacheModel {
    private String phoneNumber;
    private boolean isInvited;

    public ListIsdnCacheModel(String phoneNumber, boolean isInvited) {
        this.phoneNumber = phoneNumber;
        this.isInvited = isInvited;
    }

    public String getPhoneNumber() {
        return phoneNumber == null ? "" : phoneNumber;
    }

    public boolean isInvited() {
        return isInvited;
    }

    public void setInvited(boolean invited) {
        isInvited = invited;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
