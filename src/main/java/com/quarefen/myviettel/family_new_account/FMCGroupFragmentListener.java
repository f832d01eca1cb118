/*
 * Routes one click or contact-read callback to an FMCGroupFragmentV2 action chosen by the fixed
 * selector given at construction.
 */
package com.quarefen.myviettel.family_new_account;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.family_new_account.model.ReadContactsV2;

import java.util.HashMap;

/**
 * Forwards dialog clicks and contact reads to the fragment action picked by {@code selector}.
 */
public final class FMCGroupFragmentListener
implements ReadContactsV2.OnReadContactDone,
UIDialogImageCustomEdit.UIDialogCustomListener {
    public final int selector;
    public final FMCGroupFragmentV2 fragment;

    public FMCGroupFragmentListener(FMCGroupFragmentV2 fragmentV2, int selector) {
        this.selector = selector;
        this.fragment = fragmentV2;
    }

    @Override
    public void onClick(Dialog dialog) {
        // Values 2 to 6 have their own branch. 1 falls out of the switch to dismissAndBuyData, and
        // 0, negatives and anything above 6 run handleConfirmDelete. Selectors 3 and 6 lead to the
        // same action, as do 1 and 4.
        switch (this.selector) {
            default: {
                this.fragment.handleConfirmDelete(dialog);
                return;
            }
            case 6: {
                this.fragment.refreshDataAdapter(dialog);
                return;
            }
            case 5: {
                this.fragment.refreshAndDismissData(dialog);
                return;
            }
            case 4: {
                this.fragment.dismissAndBuyData(dialog);
                return;
            }
            case 3: {
                this.fragment.refreshDataAdapter(dialog);
                return;
            }
            case 2: {
                this.fragment.dismissAndRefreshData(dialog);
                return;
            }
            case 1: 
        }
        this.fragment.dismissAndBuyData(dialog);
    }

    @Override
    public void onReadContactDone(HashMap hashMap) {
        // The raw map from the contact read goes to replaceContacts unchanged; its key and value
        // types are not checked here.
        this.fragment.replaceContacts(hashMap);
    }
}
