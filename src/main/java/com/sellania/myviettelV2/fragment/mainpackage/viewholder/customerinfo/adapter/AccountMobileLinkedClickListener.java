/*
 * Sends a row click back to the AccountMobileLinkedAdapter.ViewHolder it was made for, with the
 * account that row held when it was bound.
 */
package com.sellania.myviettelV2.fragment.mainpackage.viewholder.customerinfo.adapter;

import android.view.View;

import com.quarefen.myviettel.omnichanel.model.AccountLinkedResult;

public final class AccountMobileLinkedClickListener implements View.OnClickListener {
    public final AccountMobileLinkedAdapter.ViewHolder viewHolder;

    public final AccountLinkedResult.AccountLinked data;

    public AccountMobileLinkedClickListener(AccountMobileLinkedAdapter.ViewHolder viewHolder,
                                            AccountLinkedResult.AccountLinked data,
                                            int identifier) {
        this.identifier = identifier;
        this.viewHolder = viewHolder;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        // Identifier 0 means switch account; every other value, including the 1 that bindData
        // uses, toggles the amount.
        switch (identifier) {
            case 0:
                AccountMobileLinkedAdapter.ViewHolder.handleSwitchAccountClick(viewHolder, data, view);
                return;
            default:
                AccountMobileLinkedAdapter.ViewHolder.handleShowMoneyClick(viewHolder, data, view);
                return;
        }
    }

    /**
     * Fixed at construction, like the holder and data, so a listener always acts on the row state
     * captured at bind time.
     */
    public final int identifier;
}
