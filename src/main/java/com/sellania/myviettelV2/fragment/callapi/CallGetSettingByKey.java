/*
 * Single-method callback handed the Data part of a ConfigSettingByKey result.
 */
package com.sellania.myviettelV2.fragment.callapi;

import com.sellania.myviettelV2.model.SettingByKey.ConfigSettingByKey;

public interface CallGetSettingByKey {
    void onSuccess(ConfigSettingByKey.Data data);
}
