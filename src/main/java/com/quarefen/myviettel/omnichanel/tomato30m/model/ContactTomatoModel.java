/*
 * Realm-persisted, Serializable phone contact keyed by its number, with selection and invite state
 * kept beside the name. The constructors that take a name split it at the first space into
 * firstname and lastname. equals and hashCode both use firstname, lastname, name and number, so
 * the two stay consistent.
 */
package com.quarefen.myviettel.omnichanel.tomato30m.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class ContactTomatoModel extends RealmObject implements Serializable {
    /**
     * As the Realm primary key, two stored contacts cannot share the same number.
     */
    @PrimaryKey
    private String number;
    private String name;
    int contactID;
    private boolean isSelected;
    private int status;
    private String type;
    int typePhone;
    private int statusInvite;
    private String firstname;
    private String lastname;
    /**
     * Holds 0, the same value as STATUS_CAN_INVITE, so a comparison against either constant also
     * matches the other state.
     */
    public static final int STATUS_INVITE_SUCCESS = 0;
    public static final int STATUS_INVITE_NOT_SUCCESS = 2;
    public static final int STATUS_CAN_INVITE = 0;

    public ContactTomatoModel() {
        // can phai co constructor mac dinh de su dung realm
        statusInvite = STATUS_CAN_INVITE;
    }

    public ContactTomatoModel(String name, String phone, String type) {
        this.name = name;
        this.number = phone;
        this.type = type;
        // Splits at the first space only: "Ab Cd Ef" gives firstname "Ab" and lastname "Cd Ef",
        // while " Ab" gives an empty firstname and lastname "Ab". A null name throws
        // NullPointerException here.
        if (name.contains(" ")) {
            firstname = name.substring(0, name.indexOf(" "));
            lastname = name.substring(name.indexOf(" ") + 1);
        } else {
            // A name with no space becomes the whole firstname, with an empty (not null) lastname.
            firstname = name;
            lastname = "";
        }
        statusInvite = STATUS_CAN_INVITE;
    }

    /**
     * Works like the three-argument constructor but also records contactID, which the other
     * constructor leaves at 0.
     */
    public ContactTomatoModel(String name, String phone, String type, int contactID) {
        this.name = name;
        this.number = phone;
        this.type = type;
        this.contactID = contactID;
        if (name.contains(" ")) {
            firstname = name.substring(0, name.indexOf(" "));
            lastname = name.substring(name.indexOf(" ") + 1);
        } else {
            firstname = name;
            lastname = "";
        }
        statusInvite = STATUS_CAN_INVITE;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return isSelected;
    }


    public void setSelected(boolean selected) {
        isSelected = selected;
    }


    public int getContactID() {
        return contactID;
    }

    public void setContactID(int contactID) {
        this.contactID = contactID;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public int getTypePhone() {
        return typePhone;
    }

    public void setTypePhone(int typePhone) {
        this.typePhone = typePhone;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getStatusInvite() {
        return statusInvite;
    }

    public void setStatusInvite(int statusInvite) {
        this.statusInvite = statusInvite;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        // Only the three name fields and number count toward equality; contactID, selection,
        // status, type and invite state are ignored. A null name field equals only a null on the
        // other side.
        ContactTomatoModel model = (ContactTomatoModel) obj;
        if (firstname != null ? !firstname.equals(model.firstname) : model.firstname != null) return false;
        if (lastname != null ? !lastname.equals(model.lastname) : model.lastname != null) return false;
        if (name != null ? !name.equals(model.name) : model.name != null) return false;
        // Compared last and without a null check, so a contact whose number is null throws
        // NullPointerException here.
        return number.equals(model.number);
    }

    @Override
    public int hashCode() {
        // Combines the same four fields as equals with the usual 31 multiplier, treating null
        // names as 0, so equal contacts hash alike.
        int result = firstname != null ? firstname.hashCode() : 0;
        result = 31 * result + (lastname != null ? lastname.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + number.hashCode();
        return result;
    }
}
