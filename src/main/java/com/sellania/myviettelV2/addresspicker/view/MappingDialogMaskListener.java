/*
 * Lets an AddressPickerMappingDialog use one class for the mask taps of its four area fields and
 * for the mapping-area result callback. The action code picks which picker a mask tap opens, and
 * the result callback ignores it.
 */
package com.sellania.myviettelV2.addresspicker.view;

import com.obtevo.CustomEditText;
import com.sellania.myviettelV2.addresspicker.listener.OnCallBackDataListener;
import com.sellania.myviettelV2.addresspicker.model.MappingAreaData;

public final class MappingDialogMaskListener implements CustomEditText.OnClickViewMaskListener, OnCallBackDataListener {
    public final int action;
    public final AddressPickerMappingDialog dialog;

    public MappingDialogMaskListener(AddressPickerMappingDialog dialog, int i) {
        this.action = i;
        this.dialog = dialog;
    }

    @Override // com.obtevo.CustomEditText.OnClickViewMaskListener
    public final void onClickViewMask() {
        // Codes 0, 1 and 2 open the city, district and commune pickers; any other code opens the
        // village picker.
        switch (this.action) {
            case 0:
                this.dialog.showCityPicker();
                break;
            case 1:
                this.dialog.showDistrictPicker();
                break;
            case 2:
                this.dialog.showCommunePicker();
                break;
            default:
                this.dialog.showVillagePicker();
                break;
        }
    }

    @Override // com.sellania.myviettelV2.addresspicker.listener.OnCallBackDataListener
    public final void onResultListener(Object obj) {
        // The result is cast unchecked, so it must be a MappingAreaData.
        this.dialog.handleMappingResult((MappingAreaData) obj);
    }
}
