/*
 * Callback with one method that takes no arguments and returns no data.
 */
package com.sellania.myviettelV2.addresspicker.listener;

public interface OnClickAddressPickerListener {
    void onClickSwitchButton();

}
