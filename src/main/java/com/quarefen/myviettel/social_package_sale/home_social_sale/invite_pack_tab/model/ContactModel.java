/*
 * Holds a contact's name and phone number; the getters turn a null field into an empty string, so
 * callers need no null checks.
 */
package com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.model;

public class ContactModel {
    private String name;
    private String phone;

    public ContactModel() {
    }

    /**
     * Arguments come in the order phone, then name, the reverse of the field order.
     */
    public ContactModel(String phone, String name) {
        this.phone = phone;
        this.name = name;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
