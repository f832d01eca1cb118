/*
 * Dispatches a view click to one of three actions chosen by clickType, casting the untyped owner
 * to the class that action needs.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.adapter;

import android.view.View;

public final class ShopHomeViewClickListener implements View.OnClickListener {

    public final int clickType;
    public final Object owner;

    public ShopHomeViewClickListener(Object owner, int clickType) {
        this.clickType = clickType;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // The owner must match the clickType: 0 and 1 need a ListShopHomeAdapter and any other
        // value needs a CommonHolder, otherwise the cast throws ClassCastException on click.
        switch (clickType) {
            case 0:
                ListShopHomeAdapter.invokeDismissDialog((ListShopHomeAdapter) owner, view);
                return;
            case 1:
                ListShopHomeAdapter.invokeSetupMoreService((ListShopHomeAdapter) owner, view);
                return;
            default:
                ((ListShopHomeAdapter.CommonHolder) owner).onEsimClick(view);
                return;
        }
    }
}
