/*
 * Single-method callback with no arguments, invoked through onSuccess.
 */
package com.sellania.myviettelV2.fragment.callapi;

public interface CallGetSettingV3 {
    void onSuccess();
}
