package com.gemvietnam.delegate;

/**
 * Receives a contact chosen in the contact picker.
 */
public interface OnPickContact {
    void onPickContact(String phone, String name);
}
