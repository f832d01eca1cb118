/*
 * Observes LiveData for BuySimActivity, where each instance is bound to one stream by kind. The
 * cast and the handler depend on that kind: site key, step, SIM number, payment type, package
 * change, service package list or shipping fee. The caller must register each instance on a stream
 * whose values match its kind, or the cast fails at the first change.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022;

import androidx.lifecycle.Observer;

import com.quarefen.myviettel.model.PackageChange;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.SimPaymentType;
import com.quarefen.myviettel.omnichanel.model.NumberModel;

import java.util.List;

public final class BuySimObserver implements Observer {

    private final BuySimActivity activity;
    private final int kind;

    public BuySimObserver(BuySimActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        // Kinds 0 to 5 map to String, Integer, NumberModel, SimPaymentType, PackageChange and List
        // in that order; for example, kind 3 must observe SimPaymentType values.
        switch (kind) {

            case 0:
                activity.observeSiteKey((String) t);
                break;

            case 1:
                activity.onStepChanged((Integer) t);
                break;

            case 2:
                activity.applySimNumber((NumberModel) t);
                break;

            case 3:
                activity.applySimPaymentType((SimPaymentType) t);
                break;

            case 4:
                activity.applyPackageChange((PackageChange) t);
                break;

            case 5:
                activity.applyServicePackages((List) t);
                break;

            // Any kind outside 0 to 5 treats the value as a Long shipping fee.
            default:
                activity.applyShippingFee((Long) t);
        }
    }
}
