/*
 * ContactSync subclass that adds avatar, server, selection, invite and status fields, most of them
 * Gson-mapped. Its constructors pass name, phone and type to the parent, so the first-space name
 * split and checkExits FALSE apply here too. equals and hashCode are inherited, so the added
 * fields are ignored in comparisons: a ContactSync2 and a ContactSync with the same names and
 * number are equal.
 */
package com.sellania.myviettel.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class ContactSync2 extends ContactSync implements Cloneable {
    @SerializedName("isServer")
    private boolean isServer = false;
    @SerializedName("avatar")
    private String avatar = "";
    @SerializedName("selected")
    private boolean isSelected;
    private boolean isHideButtonInvite = false;
    /**
     * Starts at 1 for every new instance; the parent has no status field, so this value stands
     * alone.
     */
    private int status = 1;
    private boolean isInvited = false; // mặc định ban đầu chưa mời

    public ContactSync2() {
    }

    public ContactSync2(String name, String phone, String type, String avatar, boolean isSelected, boolean isServer) {
        super(name, phone, type);
        this.avatar = avatar;
        this.isSelected = isSelected;
        this.isServer = isServer;
    }

    public ContactSync2(String name, String phoneNumber, String type, String avatar) {
        super(name, phoneNumber, type);
        this.avatar = avatar;
    }

    /**
     * Uses the parent's two-argument constructor, so type stays null and getType returns "".
     */
    public ContactSync2(String name, String phone, String avatar) {
        super(name, phone);
        this.avatar = avatar;
    }

    /**
     * Copies only contactID and typePhone from the given entry; names, number and the fields added
     * here stay as they are, and a null argument throws NullPointerException.
     */
    public void updateData(ContactSync contactSync) {
        this.contactID = contactSync.contactID;
        this.typePhone = contactSync.typePhone;
    }

    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getAvatar() {
        String avatar = this.avatar == null ? "" : this.avatar;
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isServer() {
        return isServer;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setServer(boolean server) {
        isServer = server;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isHideButtonInvite() {
        return isHideButtonInvite;
    }

    public void setHideButtonInvite(boolean hideButtonInvite) {
        isHideButtonInvite = hideButtonInvite;
    }

    public int getStatus() {
        return status;

    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isInvited() {
        return isInvited;
    }

    public void setInvited(boolean isInvited) {
        this.isInvited = isInvited;
    }
}
