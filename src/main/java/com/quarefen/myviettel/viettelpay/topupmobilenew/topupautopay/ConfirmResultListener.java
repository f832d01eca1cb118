/*
 * Binds one DataValid to the fragment. Both the check-register result and the later confirmation
 * then reach the fragment with the same registration data, and neither callback changes any state
 * here.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay;

import com.quarefen.myviettel.viettelpay.topupmobilenew.callback.ICallBackConfirmAutopay;

public final class ConfirmResultListener implements TopupAutoPayContract.IListenerResultObject, ICallBackConfirmAutopay {
    public final TopupAutoPayFragment fragment;
    public final TopupAutoPayContract.DataValid dataValid;

    public ConfirmResultListener(TopupAutoPayFragment topupAutoPayFragment, TopupAutoPayContract.DataValid dataValid) {
        this.fragment = topupAutoPayFragment;
        this.dataValid = dataValid;
    }

    @Override
    public void onConfirmAutopay() {
        fragment.handleConfirmRegisterAutoPay(dataValid);
    }

    /**
     * success and result are passed on unchanged, after the bound dataValid.
     */
    @Override
    public void onResult(boolean success, Object result) {
        fragment.onCheckRegisterAutoPayResult(dataValid, success, result);
    }
}
