/*
 * Forwards results from payment sections to BsPaymentCompleteFragment, tagging each with the
 * isOper flag captured at construction so one fragment method can serve both values of the flag.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVPaymentBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;

/** Handles callbacks from payment sections. */
public final class PaymentCompleteResultListener implements CallBackListener {
    public final BsPaymentCompleteFragment fragment;
    /**
     * Passed unchanged as the first argument of both handlers; this listener never branches on it
     * itself.
     */
    public final boolean isOper;
    public final int callbackType;

    public PaymentCompleteResultListener(BsPaymentCompleteFragment fragment, boolean isOper, int callbackType) {
        this.callbackType = callbackType;
        this.fragment = fragment;
        this.isOper = isOper;
    }

    @Override
    public final void onResultListener(Object object) {
        // 0 expects an MVPaymentBuySim; 1 and any other value expect a ProvinceModel.
        switch (callbackType) {
            case 0:
                fragment.showBottomSheet(isOper, (MVPaymentBuySim) object);
                break;
            case 1:
            default:
                fragment.onSelectTypeResult(isOper, (ProvinceModel) object);
                break;
        }
    }
}
