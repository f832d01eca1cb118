/*
 * Relays observed value changes to SelectPackDataFragment, so one class can observe several
 * values. The index fixed at construction chooses both the handler and the cast applied to each
 * new value.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.fragment;

import androidx.lifecycle.Observer;

import com.quarefen.myviettel.model.PackageChange;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.SimPaymentType;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.SimType;
import com.quarefen.myviettel.omnichanel.model.NumberModel;

import java.util.List;

public final class SelectPackDataObserver implements Observer {
    public final SelectPackDataFragment fragment;
    public final int index;

    public SelectPackDataObserver(SelectPackDataFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object object) {
        // Indexes 0 to 3 map to payment type, package, SIM number and SIM type, and any other
        // index treats the value as a list of services. A value of the wrong type for its index
        // throws ClassCastException.
        switch (index) {
            case 0:
                fragment.onPaymentTypeChanged((SimPaymentType) object);
                break;
            case 1:
                fragment.onPackageChanged((PackageChange) object);
                break;
            case 2:
                fragment.onSimNumberChanged((NumberModel) object);
                break;
            case 3:
                fragment.onSimTypeChanged((SimType) object);
                break;
            default:
                fragment.onServiceObserved((List) object);
                break;
        }
    }
}
