package com.quarefen.myviettel.family_new_account.data_share_fmc.adapter;

import com.quarefen.myviettel.family_new_account.callback.UpdateValueListener;

/**
 * Passes a value picked in one account's share options back to the account adapter, together with
 * the row it belongs to. mode 0 is the only one used: the value updates that row's sizes.
 */
public final class UpdateValueDispatcher implements UpdateValueListener {
    public final AccountsShareDataAdapterV2 adapter;
    public final AccountsShareDataAdapterV2.AccountsShareDataViewHolder holder;
    public final int mode;

    public UpdateValueDispatcher(AccountsShareDataAdapterV2 adapter, AccountsShareDataAdapterV2.AccountsShareDataViewHolder holder, int mode) {
        this.adapter = adapter;
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public void onUpdateValue(int type, Integer value) {
        AccountsShareDataAdapterV2.dispatchSizeUpdated(adapter, holder, type, value);
    }
}
