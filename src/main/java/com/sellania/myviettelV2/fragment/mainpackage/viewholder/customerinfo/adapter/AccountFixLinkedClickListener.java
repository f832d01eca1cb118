package com.sellania.myviettelV2.fragment.mainpackage.viewholder.customerinfo.adapter;

import android.view.View;

import com.quarefen.myviettel.omnichanel.model.AccountLinkedResult;

/**
 * One listener serves three actions, chosen by identifier: 0 shows debt, 1 shows money, and any
 * other value switches account. The holder and data are captured when the row is bound.
 */
public final class AccountFixLinkedClickListener implements View.OnClickListener {
    public final AccountFixLinkedAdapter.ViewHolder viewHolder;

    public final AccountLinkedResult.AccountLinked data;

    public AccountFixLinkedClickListener(AccountFixLinkedAdapter.ViewHolder viewHolder,
                                         AccountLinkedResult.AccountLinked data,
                                         int identifier) {
        this.identifier = identifier;
        this.viewHolder = viewHolder;
        this.data = data;
    }

    /**
     * No row is given this listener: AccountFixLinkedAdapter binds its debt, money and switch
     * clicks in its own lambdas.
     */
    @Override
    public final void onClick(View view) {
    }

    /**
     * The identifier is set once in the constructor and never changes, so each listener always
     * triggers the same action.
     */
    public final int identifier;
}
