/*
 * Groups ContactSync2 entries under one number. The no-argument constructor starts with an empty
 * list, while the two-argument one keeps the caller's list, null included.
 */
package com.sellania.myviettel.model;

import java.util.ArrayList;
import java.util.List;

public class GroupContact {
    private String number;
    private List<ContactSync2> items;

    public GroupContact() {
        this.items = new ArrayList<>();
    }

    public GroupContact(String number, List<ContactSync2> items) {
        this.items = new ArrayList<>();
        this.number = number;
        // The supplied list is stored by reference, so later changes the caller makes to it show
        // through getItems.
        this.items = items;
    }

    public List<ContactSync2> getItems() {
        return this.items;
    }

    public String getNumber() {
        return this.number;
    }

    public void setItems(List<ContactSync2> items) {
        this.items = items;
    }

    public void setNumber(String str) {
        this.number = str;
    }
}
