/*
 * Callback that receives one AreaAddress through onMappingAddress.
 */
package com.sellania.myviettelV2.addresspicker.listener;

import com.sellania.myviettelV2.addresspicker.model.AreaAddress;

public interface OnAddressPickerMappingDialogListener {
    void onMappingAddress(AreaAddress data);
}
