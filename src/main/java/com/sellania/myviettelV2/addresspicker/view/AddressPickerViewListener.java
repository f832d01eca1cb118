/*
 * Adapts three callback interfaces to an AddressPickerView. A tap on a masked CustomEditText opens
 * a bottom picker, and loaded mapping-area data and detail-address text are passed straight
 * through. The action code chosen at construction only affects the mask tap; the other two
 * callbacks ignore it.
 */
package com.sellania.myviettelV2.addresspicker.view;

import com.obtevo.CustomEditText;
import com.sellania.myviettelV2.addresspicker.listener.OnCallBackDataListener;
import com.sellania.myviettelV2.addresspicker.model.MappingAreaData;

public final class AddressPickerViewListener implements OnCallBackDataListener, CustomEditText.OnClickViewMaskListener, CustomEditText.OnTextChangeListener {
    public final int action;
    public final AddressPickerView pickerView;

    public AddressPickerViewListener(AddressPickerView addressPickerView, int i) {
        this.action = i;
        this.pickerView = addressPickerView;
    }

    @Override // com.obtevo.CustomEditText.OnClickViewMaskListener
    public final void onClickViewMask() {
        // Codes 1 to 3 open the picker with the same number, and any other code, including 0,
        // opens picker 4.
        switch (this.action) {
            case 1:
                this.pickerView.showBottomPicker(1);
                break;
            case 2:
                this.pickerView.showBottomPicker(2);
                break;
            case 3:
                this.pickerView.showBottomPicker(3);
                break;
            default:
                this.pickerView.showBottomPicker(4);
                break;
        }
    }

    @Override // com.sellania.myviettelV2.addresspicker.listener.OnCallBackDataListener
    public final void onResultListener(Object obj) {
        // The result is cast without a check, so the caller must deliver a MappingAreaData or the
        // cast throws.
        this.pickerView.handleMappingAreaLoaded((MappingAreaData) obj);
    }

    @Override // com.obtevo.CustomEditText.OnTextChangeListener
    public final void onTextChange(String str) {
        this.pickerView.onDetailAddressChanged(str);
    }
}
