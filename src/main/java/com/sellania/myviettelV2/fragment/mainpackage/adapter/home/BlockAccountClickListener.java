/*
 * Forwards a click on an account card to one of two static handlers on
 * BlockAccountMobileTelecomAdapter, passing the clicked view, the holder, the adapter and the card
 * item. The constructor used decides which handler runs. The two constructors take the same three
 * objects but in a different parameter order, and that order alone sets type. All fields are
 * final, so one instance always sends its clicks to the same handler.
 */
package com.sellania.myviettelV2.fragment.mainpackage.adapter.home;

import android.view.View;

import com.sellania.myviettelV2.model.DataBlockCustomerTelecom;

public final class BlockAccountClickListener implements View.OnClickListener {
    // Selects which handler receives the click
    public final int type;
    public final BlockAccountMobileTelecomAdapter adapter;
    public final BlockAccountMobileTelecomAdapter.ItemAccountInfoMobileVH holder;
    public final DataBlockCustomerTelecom.ItemCard item;

    // type 1 constructor
    public BlockAccountClickListener(BlockAccountMobileTelecomAdapter adapter, BlockAccountMobileTelecomAdapter.ItemAccountInfoMobileVH holder, DataBlockCustomerTelecom.ItemCard item) {
        // Because both constructors hard-code type as 0 or 1, no other value can reach onClick.
        this.type = 1;
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // Case 1 shares its body with default, so any type other than 0 opens the detail handler.
        switch (type) {
            case 0:
                BlockAccountMobileTelecomAdapter.onCardClick(v, holder, adapter, item);
                break;
            case 1:
            default:
                BlockAccountMobileTelecomAdapter.onCardDetailClick(v, holder, adapter, item);
                break;
        }
    }

    // type 0 constructor
    public BlockAccountClickListener(BlockAccountMobileTelecomAdapter adapter, DataBlockCustomerTelecom.ItemCard item, BlockAccountMobileTelecomAdapter.ItemAccountInfoMobileVH holder) {
        this.type = 0;
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }
}
