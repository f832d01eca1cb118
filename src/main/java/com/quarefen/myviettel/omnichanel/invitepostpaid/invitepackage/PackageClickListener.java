/*
 * Forwards a click on one package row to the adapter that created it, carrying the holder and the
 * position captured when the row was bound. A type of 0 goes to the invite handler and any other
 * value goes to the item handler.
 */
package com.quarefen.myviettel.omnichanel.invitepostpaid.invitepackage;

import android.view.View;

public final class PackageClickListener implements View.OnClickListener {
    public final int type;

    public final PackagePostPaidAdapter adapter;

    public final PackagePostPaidAdapter.PackagePostPaidHolder holder;

    public final int position;

    public PackageClickListener(
            PackagePostPaidAdapter adapter,
            PackagePostPaidAdapter.PackagePostPaidHolder holder,
            int position,
            int type
    ) {
        this.type = type;
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // PackagePostPaidAdapter creates this with 0 for the select label and 1 for the row
        // itself.
        switch (this.type) {
            case 0:
                PackagePostPaidAdapter.dispatchInviteClick(this.adapter, this.holder, this.position, view);
                return;

            default:
                PackagePostPaidAdapter.dispatchItemClick(this.adapter, this.holder, this.position, view);
                return;
        }
    }
}
