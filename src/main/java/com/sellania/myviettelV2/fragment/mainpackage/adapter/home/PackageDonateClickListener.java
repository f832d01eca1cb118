/*
 * Turns a view click into a call on a SendPackageGiftListener, using the list position and the
 * action type captured at construction.
 */
package com.sellania.myviettelV2.fragment.mainpackage.adapter.home;

import android.view.View;

public final class PackageDonateClickListener implements View.OnClickListener {
    // Selects which handler receives the click
    public final int type;
    public final PackageDonateAdapter2024.SendPackageGiftListener listener;
    /**
     * The position is fixed when the listener is created, and the callback receives this stored
     * value.
     */
    public final int position;

    public PackageDonateClickListener(PackageDonateAdapter2024.SendPackageGiftListener listener, int position, int type) {
        this.type = type;
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Type 0 sends the gift. Any other value, including 1, opens the details for the same
        // position.
        switch (type) {
            case 0:
                listener.onClickSendGift(position);
                break;
            case 1:
            default:
                listener.onClickDetail(position);
                break;
        }
    }
}
