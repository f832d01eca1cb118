/*
 * Requests a contact dialog, selected by an int argument named view.
 */
package com.sellania.myviettelV2.delegate;

public interface OnContactdialogListener {
    void onContactShowDialog(int view);
}
