package com.quarefen.myviettel.doi_esim.billchangeesim;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.base.VerifyOtpWalletPayment;
import com.sellania.myviettelV2.network.ViettelCallback;

/**
 * A listener that forwards callbacks to the internal methods of {@link MVPaymentChangeEsimPresenter}'s
 * payment callbacks.
 */
public final class ViettelResultListener
        implements VerifyOtpWalletPayment.HandlerResultListener,
                   InterfaceContract.Button {

    /**
     * The casts below tie each interface to one callback type. onClick needs
     * MVPaymentChangeEsimPresenter_7, and showResult needs MVPaymentChangeEsimPresenter_22.
     * Passing the other type throws ClassCastException.
     */
    public final ViettelCallback callback;

    public ViettelResultListener(ViettelCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(int i) {
        MVPaymentChangeEsimPresenter_7.forwardDismiss((MVPaymentChangeEsimPresenter_7) callback, i);
    }

    @Override
    public void showResult(String message, String code) {
        MVPaymentChangeEsimPresenter_22.forwardShowResult((MVPaymentChangeEsimPresenter_22) callback, message, code);
    }
}
