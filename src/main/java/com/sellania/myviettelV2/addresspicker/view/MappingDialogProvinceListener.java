/*
 * Forwards both a province choice and a loaded item list to an AddressPickerMappingDialog,
 * together with the picker index fixed at construction. It has no action code, since each callback
 * type leads to exactly one dialog method.
 */
package com.sellania.myviettelV2.addresspicker.view;

import com.sellania.myviettelV2.addresspicker.listener.OnCallBackDataListener;
import com.sellania.myviettelV2.addresspicker.listener.OnProvincePickerListener;
import com.sellania.myviettelV2.addresspicker.model.ProvinceData;

import java.util.List;

public final class MappingDialogProvinceListener implements OnCallBackDataListener, OnProvincePickerListener {
    public final AddressPickerMappingDialog dialog;
    public final int pickerIndex;

    public MappingDialogProvinceListener(AddressPickerMappingDialog addressPickerMappingDialog, int i) {
        this.dialog = addressPickerMappingDialog;
        this.pickerIndex = i;
    }

    @Override // com.sellania.myviettelV2.addresspicker.listener.OnProvincePickerListener
    public final void onProvinceSelected(ProvinceData provinceData) {
        this.dialog.handlePickerSelection(this.pickerIndex, provinceData);
    }

    @Override // com.sellania.myviettelV2.addresspicker.listener.OnCallBackDataListener
    public final void onResultListener(Object obj) {
        // The result is cast to a raw List, so its element type is not checked here.
        this.dialog.handlePickerItems(this.pickerIndex, (List) obj);
    }
}
