/*
 * LiveData observer that routes a changed value to one of four KHDNAuthenInfoFragment handlers
 * chosen by mode. Mode 0 goes to the update-user dialog, 1 to the sub-order list, 2 to the config
 * data and any other value to the scan result. The emitted object must match the cast for its
 * mode.
 */
package com.quarefen.myviettel.completeInfoKHDN.fragment;

import androidx.lifecycle.Observer;

import com.quarefen.myviettel.model.notification.ScanApiV6Result;
import com.sellania.myviettelV2.model.ConfigKHDNResult;
import com.sellania.myviettelV2.model.ListSubOrderKHDNResult;
import com.sellania.myviettelV2.model.UpdateUserInfoResult;

public final class KHDNAuthenInfoObserver implements Observer {
    public final int mode;
    public final KHDNAuthenInfoFragment fragment;

    public KHDNAuthenInfoObserver(KHDNAuthenInfoFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                fragment.showUpdateDialog((UpdateUserInfoResult) obj);
                return;
            case 1:
                fragment.setAllSubOrders((ListSubOrderKHDNResult) obj);
                return;
            case 2:
                fragment.applyConfigResult((ConfigKHDNResult.Data) obj);
                return;
            // Mode 3, or any value not listed above, lands here and expects ScanApiV6Result.Data.
            default:
                fragment.applyScanResult((ScanApiV6Result.Data) obj);
                return;
        }
    }
}
