/*
 * Single-method callback handed a whole ConfigSettingByKeyClosePopup result.
 */
package com.sellania.myviettelV2.fragment.callapi;

import com.sellania.myviettelV2.model.SettingByKey.ConfigSettingByKeyClosePopup;

public interface CallGetSettingByKeyClosePopup {
    void onSuccess(ConfigSettingByKeyClosePopup data);
}
