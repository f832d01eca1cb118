/*
 * Carries a phone number chosen in the contact list to EventBus subscribers.
 */
package com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.contact_xhh;

public class EventBusFromContactNew {
    private String phone;

    public EventBusFromContactNew(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        // Returns "" instead of null, so readers need no null check.
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
