/*
 * Routes a click on one of an account row's three buttons to the matching static dispatch method
 * of ListAccountsAdapter. The index fixed at construction picks the route: 0 goes to the serial
 * handler, 1 to the customer-information handler, and any other value to the accuracy handler.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.listaccount;

import android.view.View;

public final class AccountItemClickListener implements View.OnClickListener {

    /**
     * The route selector. ListAccountsAdapter passes 0, 1 or 2, but any value above 1 also takes
     * the default accuracy route.
     */
    public final int index;
    public final ListAccountsAdapter adapter;
    public final ListAccountsAdapter.ListAccountsHolder holder;

    public AccountItemClickListener(ListAccountsAdapter adapter, ListAccountsAdapter.ListAccountsHolder holder, int i) {
        this.index = i;
        this.adapter = adapter;
        this.holder = holder;

    }

    @Override
    public final void onClick(View view) {

        switch (this.index) {
            case 0:
                ListAccountsAdapter.dispatchInformationSerialClick(adapter, holder, view);
                break;
            case 1:
                ListAccountsAdapter.dispatchInformationCustomClick(adapter, holder, view);
                break;
            default:
                ListAccountsAdapter.dispatchMoreAccuracyClick(adapter, holder, view);
                break;
        }
    }
}
