/*
 * Routes the confirm click of the custom edit dialog to one of two VNPay pre-order submissions on
 * a TopupMobileMoneyFragment, passing along the two strings captured at construction together with
 * the clicked dialog.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.mobilemoney;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;

public final class MobileMoneyDialogListener implements UIDialogImageCustomEdit.UIDialogCustomListener {
    public final int caseId;
    public final TopupMobileMoneyFragment fragment;
    public final String firstText;
    public final String secondText;
    public MobileMoneyDialogListener(com.quarefen.myviettel.viettelpay.topupmobilenew.mobilemoney.TopupMobileMoneyFragment fragment, String firstText, String secondText, int caseId) { this.caseId = caseId;
        this.fragment = fragment;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public final void onClick(Dialog dialog) {
        // Only caseId 0 selects the card submission; every other value, negative ones included,
        // goes to submitVnPayPreOrder.
        switch (caseId) {
            case 0: fragment.submitVnPayPreOrderCard(firstText, secondText, dialog); break;
            default: fragment.submitVnPayPreOrder(firstText, secondText, dialog); break;
        }
    }
}
