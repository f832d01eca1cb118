/*
 * Gson-mapped payload that groups a device name, an operating system, a last-update string and a
 * username with a list of ContactSync entries, each under a JSON key equal to its field name. It
 * is either built empty and filled through setters or built in one step with the five-argument
 * constructor.
 */
package com.sellania.myviettel.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContactObject {
    public ContactObject() {
    }

    /**
     * Stores the given list reference as is, so later changes to that list show through
     * getContacts.
     */
    public ContactObject(String device_name, String os, String last_update, String username, List<ContactSync> contacts) {
        this.device_name = device_name;
        this.os = os;
        this.last_update = last_update;
        this.username = username;
        this.contacts = contacts;
    }

    @SerializedName("device_name")
    private String device_name;
    @SerializedName("os")
    private String os;
    @SerializedName("last_update")
    private String last_update;
    @SerializedName("username")
    private String username;
    @SerializedName("contacts")
    private List<ContactSync> contacts;

    public List<ContactSync> getContacts() {
        return contacts;
    }

    public String getDevice_name() {
        return device_name;
    }

    public String getLast_update() {
        return last_update;
    }

    public String getOs() {
        return os;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Replaces the reference without copying; passing null makes getContacts return null.
     */
    public void setContacts(List<ContactSync> contacts) {
        this.contacts = contacts;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public void setLast_update(String last_update) {
        this.last_update = last_update;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
