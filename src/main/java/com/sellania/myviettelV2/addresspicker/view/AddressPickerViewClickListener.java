/*
 * Routes clicks from an AddressPickerView's views to one of two handlers on it, chosen by the
 * action code fixed at construction.
 */
package com.sellania.myviettelV2.addresspicker.view;

import android.view.View;

public final class AddressPickerViewClickListener implements View.OnClickListener {
    public final int action;
    public final AddressPickerView pickerView;

    public AddressPickerViewClickListener(AddressPickerView addressPickerView, int i) {
        this.action = i;
        this.pickerView = addressPickerView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only code 0 reaches the switch-button handler. Every other code, including negative
        // ones, goes to the mapped-address handler.
        switch (this.action) {
            case 0:
                this.pickerView.onSwitchButtonClick(view);
                return;
            default:
                this.pickerView.onMappedAddressClick(view);
                return;
        }
    }
}
