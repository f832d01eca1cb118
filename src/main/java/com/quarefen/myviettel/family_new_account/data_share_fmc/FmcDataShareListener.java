/*
 * Routes callbacks from the share-amount adapter, the account list adapter and a custom dialog
 * into calls on one FmcDataShareFragmentV2. Amount updates and account choices pass straight
 * through, and dialog clicks are routed by the action fixed at construction.
 */
package com.quarefen.myviettel.family_new_account.data_share_fmc;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.family_new_account.callback.UpdateValueListener;
import com.quarefen.myviettel.family_new_account.data_share_fmc.adapter.AccountsShareDataAdapterV2;

public final class FmcDataShareListener implements UpdateValueListener, AccountsShareDataAdapterV2.AccountChooseListener, UIDialogImageCustomEdit.UIDialogCustomListener {

    public final int action;
    public final FmcDataShareFragmentV2 fragment;

    public FmcDataShareListener(FmcDataShareFragmentV2 fragment_, int action_ ) {
        action = action_;
        fragment = fragment_;
    }

    @Override
    public void onUpdateValue(int type, Integer sizeData) {fragment.updateSizeByType(type, sizeData);}

    @Override
    public void onChooseAcc(int position) {fragment.updatePositionAccount(position);}

    @Override
    public void onClick(Dialog dialogCustomEdit) {
        // Only action 2 submits. Every other value, including 0 or a negative number, takes the
        // close path.
        switch (action) {
            case 2: {fragment.onShareSuccessSubmit(dialogCustomEdit); break; }
            default: {fragment.onShareSuccessClose(dialogCustomEdit);}
        }
    }
}
