package com.quarefen.myviettel.doi_esim.billchangeesim;

import android.view.View;

/**
 * A dialog click listener for {@link MVPaymentChangeEsimPresenter_7} and {@link MVPaymentChangeEsimFragment}
 * that forwards clicks to their internal methods.
 */
public final class PresenterDialogClickListener implements View.OnClickListener {

    /**
     * kind 0 expects target to be MVPaymentChangeEsimPresenter_7, and the click dismisses its
     * success dialog and finishes the activity. Any other kind expects
     * MVPaymentChangeEsimFragment.
     */
    public final int kind;
    public final Object target;

    public PresenterDialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                MVPaymentChangeEsimPresenter_7.forwardCloseClick((MVPaymentChangeEsimPresenter_7) target, v);
                break;

            default:
                ((MVPaymentChangeEsimFragment) target).onFailureDialogCloseClicked(v);
                break;
        }
    }
}
