/*
 * Routes a click on an account row to the adapter, passing only the row position and the clicked
 * view. The kind field selects the handler.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.manageaccount;

import android.view.View;

public final class AccountPositionClickListener implements View.OnClickListener {
    public final int kind;
    public final ListAccountMobileAdapter adapter;
    public final int position;

    public AccountPositionClickListener(ListAccountMobileAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 goes to onClickAccount, and any other value goes to onClickFixedAccount.
        switch (this.kind) {
            case 0:
                adapter.onClickAccount(position, view);
                return;
            default:
                adapter.onClickFixedAccount(position, view);
                return;
        }
    }
}
