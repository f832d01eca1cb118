/*
 * Passes a click on a customer-care package row to its view holder along with the promotion model
 * captured at construction. Code 0 opens details and any other code registers. This mapping is the
 * reverse of NewItemPackageClickListener, where 0 means register, so each call site must follow
 * the mapping of its own listener class.
 */
package com.sellania.myviettelV2.fragment.mainpackage.adapter;

import android.view.View;

import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;

public final class PromotionUssdClickListener implements View.OnClickListener {
    public final ItemPackageCustomerCareAdapter.Holder holder;
    public final GetPromotionDataUssdResult.PromotionUssdModel model;
    public final int type;

    public PromotionUssdClickListener(ItemPackageCustomerCareAdapter.Holder holder, GetPromotionDataUssdResult.PromotionUssdModel model, int type) {
        this.holder = holder;
        this.model = model;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                holder.handleDetailClick(model, view);
                break;
            default:
                holder.handleRegisterClick(model, view);
                break;
        }
    }
}
