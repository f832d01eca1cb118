/*
 * Forwards values delivered through an androidx Observer to one of two custom layouts, an
 * InformationOrderView or a UserInformationView, chosen by the int fixed at construction.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.fragment;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.quarefen.myviettel.model.PackageChange;
import com.quarefen.myviettel.model.notification.ScanApiV6Result;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.SimReceiverType;

import java.util.List;

public final class InformationOrderObserver implements Observer {
    // Selects which view handler receives the observed value.
    public final int type;
    /**
     * Typed as ConstraintLayout so either view fits. Types 0 to 3 cast it to InformationOrderView
     * and every other value to UserInformationView, so the layout passed at construction must
     * match the type.
     */
    public final ConstraintLayout layout;

    public InformationOrderObserver(ConstraintLayout constraintLayout, int i) {
        this.type = i;
        this.layout = constraintLayout;
    }

    @Override
    public final void onChanged(Object obj) {
        // Each case also casts the value: type 0 expects a Long fee and type 2 a SimReceiverType,
        // and a value of the wrong class fails with ClassCastException.
        switch (this.type) {
            case 0:
                ((InformationOrderView) this.layout).onFeeShipChanged((Long) obj);
                return;
            case 1:
                ((InformationOrderView) this.layout).onServicePackageListChanged((List) obj);
                return;
            case 2:
                ((InformationOrderView) this.layout).onReceiverTypeChanged((SimReceiverType) obj);
                return;
            case 3:
                ((InformationOrderView) this.layout).onPackageChanged((PackageChange) obj);
                return;
            default:
                ((UserInformationView) this.layout).updateCustomerInfo((ScanApiV6Result.Data) obj);
                return;
        }
    }
}
