/*
 * Routes a view click to one of two methods on the held InternetDigitalViewHolder, chosen by the
 * integer fixed at construction, so one listener class serves both register buttons. Both fields
 * are final, so the target and action never change after creation.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.adapter;

import android.view.View;

public final class InternetDigitalClickListener implements View.OnClickListener {

    public final int clickType;
    public final ListShopHomeAdapter.InternetDigitalViewHolder holder;

    public InternetDigitalClickListener(ListShopHomeAdapter.InternetDigitalViewHolder holder, int clickType) {
        this.clickType = clickType;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // 0 calls onRegisterNewClick. Every other value calls onRegisterMoreClick, so no clickType
        // is rejected.
        switch (clickType) {
            case 0:
                holder.onRegisterNewClick(view);
                return;
            default:
                holder.onRegisterMoreClick(view);
        }
    }
}
