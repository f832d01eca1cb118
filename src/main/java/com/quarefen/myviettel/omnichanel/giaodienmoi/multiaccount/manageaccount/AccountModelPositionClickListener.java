/*
 * Handles a click on a linked account's cancel control by passing the adapter the account model,
 * its list position and the clicked view. The kind field decides whether the internet or the
 * mobile cancel path runs.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.manageaccount;

import android.view.View;

import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;

public final class AccountModelPositionClickListener implements View.OnClickListener {
    public final int kind;
    public final AccDataModel model;
    public final int position;
    public final ListAccountMobileAdapter adapter;

    public AccountModelPositionClickListener(ListAccountMobileAdapter adapter, AccDataModel model, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.model = model;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 cancels an internet-linked account, and every other value takes the mobile path.
        // The position is the one captured at construction, not re-read at click time.
        switch (this.kind) {
            case 0:
                adapter.cancelLinkedAccountFromInternet(model, position, view);
                return;
            default:
                adapter.cancelLinkedAccountFromMobile(model, position, view);
                return;
        }
    }
}
