/*
 * Callback whose single method receives the Device a logout was confirmed for.
 */
package com.sellania.myviettelV2.activity;

import com.sellania.myviettelV2.model.Device;

interface OnLogoutListener {
    void onConfirmLogout(Device device);
}
