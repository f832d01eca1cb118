package com.quarefen.myviettel.omnichanel.model.invite_postpaid;

/**
 * A phone-book contact found for a suggested number: display name and photo URI, either of which
 * may be null.
 */
public class ContactPostPaid {
    private String name;
    private String avatar;

    public ContactPostPaid(String name, String avatar) {
        this.name = name;
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
