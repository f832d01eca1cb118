/*
 * Click handler for a custom image dialog that hands the click to PaymentCmgsFragment to link an
 * e-wallet and create a token. It passes along the two strings fixed at construction and the
 * dialog that was clicked, so the fragment can close it.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.paymentOnline;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;

public final class PaymentCmgsDialogListener implements UIDialogImageCustomEdit.UIDialogCustomListener {
    public final PaymentCmgsFragment fragment;
    public final String paramOne;
    public final String paramTwo;
    public final int actionType;

    public PaymentCmgsDialogListener(PaymentCmgsFragment fragment, String paramOne, String paramTwo, int actionType) {
        this.actionType = actionType;
        this.fragment=fragment;
        this.paramOne=paramOne;
        this.paramTwo=paramTwo;
    }

    @Override
    public final void onClick(Dialog dialog) {

        int i = this.actionType;
        PaymentCmgsFragment paymentCmgsFragment = this.fragment;
        // actionType 0 picks the Momo link; any other value, such as 1 or -1, picks the ZaloPay
        // link, with the same argument order in both cases.
        switch (i) {
            case 0:
                String secondParam = this.paramTwo;
                String firstParam = this.paramOne;
                    paymentCmgsFragment.linkMomoAndCreateToken(firstParam, secondParam, dialog);
                break;
            default:
                String first = this.paramOne;
                String second = this.paramTwo;
                    paymentCmgsFragment.linkZaloPayAndCreateToken(first, second,dialog);
                break;
        }
    }
}
