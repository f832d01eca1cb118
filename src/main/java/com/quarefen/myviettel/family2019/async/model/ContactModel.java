/*
 * Holds a contact's name, phone number and avatar; each getter returns an empty string in place of
 * null.
 */
package com.quarefen.myviettel.family2019.async.model;

public class ContactModel {
  private String nameContact;
  private String phoneContact;
  private String avatar;

  public ContactModel(String nameContact, String phoneContact, String avatar) {
    this.nameContact = nameContact;
    this.phoneContact = phoneContact;
    this.avatar = avatar;
  }

  public String getAvatar() {
    return avatar == null ? "" : avatar;
  }

  public String getNameContact() {
    return nameContact == null ? "" : nameContact;
  }

  public String getPhoneContact() {
    return phoneContact == null ? "" : phoneContact;
  }

  public void setAvatar(String avatar) {
    this.avatar = avatar;
  }

  public void setNameContact(String nameContact) {
    this.nameContact = nameContact;
  }

  public void setPhoneContact(String phoneContact) {
    this.phoneContact = phoneContact;
  }

  /**
   * This constructor leaves avatar null, so getAvatar returns "" until setAvatar is called.
   */
  public ContactModel(String nameContact, String phoneContact) {
    this.nameContact = nameContact;
    this.phoneContact = phoneContact;
  }
}
