/*
 * Callback for a service register action, with a flag telling register from the opposite.
 */
package com.sellania.myviettel.listeners;

import com.sellania.myviettel.model.ServiceModel;

public interface OnRegisterServiceListener {
    void onRegisterListener(ServiceModel service, boolean isRegister);
}
