package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.fragment;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.sellania.myviettelV2.model.BSimPaymentRequest;

/**
 * Keeps the payment request and four strings so the dialog click can hand them back to the
 * fragment.
 */
public final class CellListener implements UIDialogImageCustomEdit.UIDialogCustomListener {
    // Selects which fragment callback handles the dialog click.
    public final int type;
    public final CompleteOrderFragment fragment;
    public final BSimPaymentRequest request;
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;
    public final String fourthValue;

    public CellListener(CompleteOrderFragment completeOrderFragment, BSimPaymentRequest bSimPaymentRequest, String str, String str2, String str3, String str4, int i) {
        this.type = i;
        this.fragment = completeOrderFragment;
        this.request = bSimPaymentRequest;
        this.firstValue = str;
        this.secondValue = str2;
        this.thirdValue = str3;
        this.fourthValue = str4;
    }

    @Override
    public final void onClick(Dialog dialog) {
        // Code 0 is the positive path and every other code is treated as negative. Both handlers
        // receive the same captured arguments plus the clicked dialog. The strings come in the order the
        // lambda uses them (token, shop id, stt, then the bank code of its nested answer callback).
        switch (this.type) {
            case 0:
                this.fragment.onPaymentDialogPositive(this.request, this.fourthValue, this.firstValue, this.secondValue, this.thirdValue, dialog);
                return;
            default:
                this.fragment.onPaymentDialogNegative(this.request, this.fourthValue, this.firstValue, this.secondValue, this.thirdValue, dialog);
                return;
        }
    }
}
