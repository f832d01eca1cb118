/*
 * Turns a view click into one of two dialog-hiding calls on the held FragmentBuyCard, and the id
 * fixed at construction chooses which.
 */
package com.sellania.myviettelV2.fragment;

import android.view.View;

public final class BuyCardClickListener implements View.OnClickListener {
    public final int $id;
    public final FragmentBuyCard card;

    public BuyCardClickListener(FragmentBuyCard card, int id) {
        this.$id = id;
        this.card = card;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects the failure path; every other id, negative ones too, falls to the success
        // path.
        switch ($id) {
            case 0: {
                card.hideFailureDialogFromView(view);
                break;
            }
            default: {
                card.hideSuccessDialogFromView(view);
            }
        }
    }
}
