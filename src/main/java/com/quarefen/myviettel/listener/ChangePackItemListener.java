/*
 * Callback contract reporting a PackCD for either a change or a registration.
 */
package com.quarefen.myviettel.listener;

import com.quarefen.myviettel.model.PackCD;

public interface ChangePackItemListener {
    void onChangePack(PackCD packModel);

    void onRegisterPackage(PackCD packModel);
}
