package com.sellania.myviettelV2.addresspicker.view;

import com.obtevo.CustomEditText;
import com.sellania.myviettelV2.addresspicker.listener.OnCallBackDataListener;
import com.sellania.myviettelV2.addresspicker.model.MappingAreaData;

/**
 * Mask codes here start at 1 (1 city, 2 district, 3 commune, any other value village), so 0 opens
 * the village picker, unlike MappingDialogMaskListener. Data and text callbacks ignore the action.
 */
public final class AddressPickerViewListener implements OnCallBackDataListener, CustomEditText.OnClickViewMaskListener, CustomEditText.OnTextChangeListener {
    public final int action;
    public final AddressPickerView pickerView;

    public AddressPickerViewListener(AddressPickerView addressPickerView, int i) {
        this.action = i;
        this.pickerView = addressPickerView;
    }

    @Override // com.obtevo.CustomEditText.OnClickViewMaskListener
    public final void onClickViewMask() {
        switch (this.action) {
            case 1:
                AddressPickerView.openCityPicker(this.pickerView);
                break;
            case 2:
                AddressPickerView.openDistrictPicker(this.pickerView);
                break;
            case 3:
                AddressPickerView.openCommunePicker(this.pickerView);
                break;
            default:
                AddressPickerView.openVillagePicker(this.pickerView);
                break;
        }
    }

    @Override // com.sellania.myviettelV2.addresspicker.listener.OnCallBackDataListener
    public final void onResultListener(Object obj) {
        AddressPickerView.onMappingAreaLoaded(this.pickerView, (MappingAreaData) obj);
    }

    @Override // com.obtevo.CustomEditText.OnTextChangeListener
    public final void onTextChange(String str) {
        AddressPickerView.onDetailAddressChanged(this.pickerView, str);
    }
}
