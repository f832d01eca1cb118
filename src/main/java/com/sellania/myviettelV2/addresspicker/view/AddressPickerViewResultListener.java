/*
 * Connects province-picker selections and asynchronous load results to an AddressPickerView,
 * sending the picker index given at construction with each event. The action code only decides how
 * a load result is interpreted.
 */
package com.sellania.myviettelV2.addresspicker.view;

import com.sellania.myviettelV2.addresspicker.listener.OnCallBackDataListener;
import com.sellania.myviettelV2.addresspicker.listener.OnProvincePickerListener;
import com.sellania.myviettelV2.addresspicker.model.ConfigNewAddress;
import com.sellania.myviettelV2.addresspicker.model.ProvinceData;

import java.util.List;

public final class AddressPickerViewResultListener implements OnProvincePickerListener, OnCallBackDataListener {
    public final int action;
    public final AddressPickerView pickerView;
    public final int pickerIndex;

    /**
     * The second argument becomes pickerIndex and the third becomes action, the reverse of the
     * field order.
     */
    public AddressPickerViewResultListener(AddressPickerView addressPickerView, int i, int i1) {
        this.action = i1;
        this.pickerView = addressPickerView;
        this.pickerIndex = i;
    }

    @Override // com.sellania.myviettelV2.addresspicker.listener.OnProvincePickerListener
    public final void onProvinceSelected(ProvinceData provinceData) {
        this.pickerView.handlePickerItemSelected(this.pickerIndex, provinceData);
    }

    @Override // com.sellania.myviettelV2.addresspicker.listener.OnCallBackDataListener
    public final void onResultListener(Object obj) {
        // Action 1 treats the result as the list of picker items, and any other action treats it
        // as a ConfigNewAddress. A result of the other type makes the cast throw.
        switch (this.action) {
            case 1:
                this.pickerView.handlePickerItemsLoaded(this.pickerIndex, (List) obj);
                break;
            default:
                this.pickerView.handleConfigNewAddressLoaded(this.pickerIndex, (ConfigNewAddress) obj);
                break;
        }
    }
}
