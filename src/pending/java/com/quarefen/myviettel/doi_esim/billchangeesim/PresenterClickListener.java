/*
 * Sends a view click to one of two static presenter handlers, chosen by the kind fixed at
 * construction, and passes the presenter and the clicked view.
 */
package com.quarefen.myviettel.doi_esim.billchangeesim;

import android.view.View;

/**
 * A {@link MVPaymentChangeEsimPresenter}'s click listener that forwards all callbacks to presenter internal methods.
 */
public final class PresenterClickListener implements View.OnClickListener {

    public final int kind;
    public final MVPaymentChangeEsimPresenter presenter;

    final static int ON_BACK_ARROW_CLICKED = 0;

    public PresenterClickListener(MVPaymentChangeEsimPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case ON_BACK_ARROW_CLICKED:
                MVPaymentChangeEsimPresenter.onBackArrowClicked(presenter, v);
                break;

            default:
                // Any kind other than ON_BACK_ARROW_CLICKED lands here, so an unexpected kind
                // submits all inputs.
                MVPaymentChangeEsimPresenter.onSubmitAllInputsClicked(presenter, v);
                break;
        }
    }
}
