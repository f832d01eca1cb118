/*
 * Click listener that holds an MVTermsAdapter, a term, its row position and a kind, and on each
 * click forwards them to the adapter's static dispatch method for either the term text or the
 * check box.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail.adapter;

import android.view.View;

import com.quarefen.myviettel.omnichanel.model.MVTermModel;

public final class TermClickListener implements android.view.View.OnClickListener {
    /**
     * All fields are final, so each listener keeps the position and term from the bind that
     * created it.
     */
    public final MVTermsAdapter adapter;
    public final MVTermModel model;
    public final int position;
    /**
     * MVTermsAdapter passes 0 for the text view and 1 for the check box.
     */
    public final int kind;

    public TermClickListener(MVTermsAdapter
                                                   adapter,
                                           MVTermModel model,
                                           int position,
                                           int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.model = model;
        this.position = position;
    }

    // kind 0 is the term text, anything else the check box
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MVTermsAdapter.dispatchTextClick(adapter, model, position, view);
                break;
            default:
                MVTermsAdapter.dispatchCheckBoxClick(adapter, model, position, view);
                break;
        }
    }
}
