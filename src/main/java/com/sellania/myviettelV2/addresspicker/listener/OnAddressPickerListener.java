/*
 * Callback for a changed free-text address and for a ProvinceData picked with an int addressType.
 */
package com.sellania.myviettelV2.addresspicker.listener;

import com.sellania.myviettelV2.addresspicker.model.ProvinceData;

public interface OnAddressPickerListener {
    void onChangeDetailAddress(String address);

    void onProvinceSelected(int addressType, ProvinceData data);
}
