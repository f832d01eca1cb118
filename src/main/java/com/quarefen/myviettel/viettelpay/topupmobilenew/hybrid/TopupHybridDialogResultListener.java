/*
 * Adapts one captured string to two callback shapes for the hybrid top-up fragment. A dialog click
 * is sent by caseIndex to one of three fragment actions, and a feature-group result is forwarded
 * together with the same string.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.hybrid;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.viettelpay.topupmobilenew.callback.IResultGetFeatureGroupV3;

import java.util.List;

public final class TopupHybridDialogResultListener implements
        UIDialogImageCustomEdit.UIDialogCustomListener,
        IResultGetFeatureGroupV3 {
    public final int caseIndex;
    public final TopupHybridFragment fragment;

    public TopupHybridDialogResultListener( TopupHybridFragment fragment, String dialogArg, int index) {
        this.caseIndex = index;
        this.fragment = fragment;
        this.dialogArg = dialogArg;
    }
    public final String dialogArg;

    @Override
    public void onClick(Dialog dialog) {
        // Index 0 opens the link and 2 submits with a card token; 1 or any other index submits the
        // plain pre-order.
        switch (caseIndex) {
            case 0:
                fragment.openVtPayLink(dialogArg, dialog);
                return;
            case 2:
                fragment.submitVnPayPreOrderWithCardToken(dialogArg, dialog);
                return;
            default:
                fragment.submitVnPayPreOrder(dialogArg, dialog);
        }
    }

    @Override
    public void onGetResult(List TppObjectList) {
        // caseIndex plays no part here; the raw list goes to the fragment together with dialogArg,
        // both unchanged.
        fragment.onFeatureGroupLoaded(dialogArg, TppObjectList);
    }
}
