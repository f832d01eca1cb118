/*
 * Holds one contact's name and phone with an invited flag; the flag is the only field that changes
 * after construction, and both getters give "" for null.
 */
package com.sellania.myviettelV2.shareverification.model;

public class ContactPhoneItem {
    private final String displayName;
    private final String normalizedPhone;
    /**
     * False until a caller sets it.
     */
    private boolean invited;

    public ContactPhoneItem(String displayName, String normalizedPhone) {
        this.displayName = displayName;
        this.normalizedPhone = normalizedPhone == null ? "" : normalizedPhone;
    }

    public String getDisplayName() {
        return displayName == null ? "" : displayName;
    }

    public String getNormalizedPhone() {
        return normalizedPhone == null ? "" : normalizedPhone;
    }

    public boolean isInvited() {
        return invited;
    }

    public void setInvited(boolean invited) {
        this.invited = invited;
    }
}
