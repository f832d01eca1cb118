/*
 * Routes a button press to one of two static presenter handlers, chosen by the kind fixed at
 * construction, and passes the presenter and the pressed index.
 */
package com.quarefen.myviettel.doi_esim.billchangeesim;

import com.obtevo.ttc.viewbox.InterfaceContract;

/**
 * A {@link MVPaymentChangeEsimPresenter}'s listener that forwards all callbacks to presenter internal methods.
 */
public final class PresenterButtonListener implements InterfaceContract.Button {

    public final int kind;
    public final MVPaymentChangeEsimPresenter presenter;

    final static int ON_CASH_SELECTED = 0;

    public PresenterButtonListener(MVPaymentChangeEsimPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(int index) {
        switch (kind) {
            case ON_CASH_SELECTED:
                MVPaymentChangeEsimPresenter.onCashSelected(presenter, index);
                break;

            default:
                // Any kind other than ON_CASH_SELECTED lands here, so an unknown value runs the
                // Zalo/Momo validation instead of failing.
                MVPaymentChangeEsimPresenter.onValidateZaloMomo(presenter, index);
                break;
        }
    }
}
