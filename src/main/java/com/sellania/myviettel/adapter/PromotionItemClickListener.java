/*
 * Forwards a click on a promotion item view to the adapter, passing along the item model and the
 * clicked view. The int given at construction decides which of the two adapter methods runs.
 */
package com.sellania.myviettel.adapter;

import android.view.View;

import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;

public final class PromotionItemClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor and read on every click; the listener holds no other state.
     */
    public final int actionId;
    public final PromotionModelAdapter adapter;
    public final GetPromotionDataUssdResult.PromotionUssdModel model;

    public PromotionItemClickListener(PromotionModelAdapter promotionModelAdapter, GetPromotionDataUssdResult.PromotionUssdModel promotionUssdModel, int i) {
        this.actionId = i;
        this.adapter = promotionModelAdapter;
        this.model = promotionUssdModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Zero starts the package change; every other value opens the package detail.
        switch (this.actionId) {
            case 0:
                this.adapter.startChangePackage(this.model, view);
                return;
            default:
                this.adapter.openDetailPackage(this.model, view);
                return;
        }
    }
}
