package com.quarefen.myviettel.omnichanel.model;

/**
 * A phone-book contact offered for an invitation: number, display name and photo URI (may be
 * null). Two contacts are equal when their numbers are.
 */
public class ContactModel {
    private String phoneNumber;
    private String name;
    private String avatar;

    public ContactModel(String phoneNumber, String name, String avatar) {
        this.phoneNumber = phoneNumber;
        this.name = name;
        this.avatar = avatar;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContactModel)) return false;
        ContactModel other = (ContactModel) o;
        return phoneNumber == null ? other.phoneNumber == null : phoneNumber.equals(other.phoneNumber);
    }

    @Override
    public int hashCode() {
        return phoneNumber == null ? 0 : phoneNumber.hashCode();
    }
}
