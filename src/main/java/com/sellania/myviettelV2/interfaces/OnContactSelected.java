/*
 * Reports an untyped selected object and whether it is now checked.
 */
package com.sellania.myviettelV2.interfaces;

public interface OnContactSelected {
    void selectContact(Object object, boolean isChecked);
}
