/*
 * Callback that receives a message and a name when a button is pressed.
 */
package com.quarefen.myviettel.fragment;

public interface OnButtonPressListener {
    void onButtonPressed(String message,String name);
}
