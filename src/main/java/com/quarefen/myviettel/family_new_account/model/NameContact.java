package com.quarefen.myviettel.family_new_account.model;

/**
 * A phone contact: its display name and the URI of its photo (null when it has none).
 */
public class NameContact {
    private String name;
    private String avatar;

    public NameContact(String name, String avatar) {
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
