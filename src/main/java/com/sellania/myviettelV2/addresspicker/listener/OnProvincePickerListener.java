package com.sellania.myviettelV2.addresspicker.listener;

import com.sellania.myviettelV2.addresspicker.model.ProvinceData;

/**
 * OnProvincePickerListener lắng nghe sự kiện chọn tỉnh thành phố
 */
public interface OnProvincePickerListener {
    /**
     * ProvinceAdapter calls this with the tapped row's data whenever a row is clicked.
     */
    void onProvinceSelected(ProvinceData data);
}
