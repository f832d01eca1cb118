/*
 * Routes a view click to one of three static OrderInfoFragment handlers. The action code given at
 * construction picks the handler, which receives the fragment and the clicked view.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.reginfoatstore.steporderinfo;

import android.view.View;

public final class OrderInfoViewClickListener implements View.OnClickListener{
    public final int action;
    public final OrderInfoFragment fragment;

    public OrderInfoViewClickListener(final OrderInfoFragment fragment,
                                      final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The code 0 calls toggleConfirmTerms and 1 calls openTermsDialog.
        switch (action){

            case 0:
                OrderInfoFragment.toggleConfirmTerms(fragment, v);
                break;
            case 1:
                OrderInfoFragment.openTermsDialog(fragment, v);
                break;
            // Every other code, including negatives, reaches postStepEventOnClick, so callers can
            // use any unused value for it.
            default:
                OrderInfoFragment.postStepEventOnClick(fragment, v);
                break;
        }
    }
}
