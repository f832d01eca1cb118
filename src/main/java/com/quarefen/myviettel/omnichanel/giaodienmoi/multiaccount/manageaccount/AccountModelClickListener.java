/*
 * Routes a click on an account row to the adapter, together with the account model this listener
 * was built for. The kind field chooses which switch method runs.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.manageaccount;

import android.view.View;

import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;

public final class AccountModelClickListener implements View.OnClickListener {
    public final int kind;
    public final AccDataModel model;
    public final ListAccountMobileAdapter adapter;

    public AccountModelClickListener(ListAccountMobileAdapter adapter, AccDataModel model, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 switches to the internet account. Any other value, not only 1, falls through to
        // the general switchAccount.
        switch (this.kind) {
            case 0:
                adapter.switchInternetAccount(model, view);
                return;
            default:
                adapter.switchAccount(model, view);
                return;
        }
    }
}
