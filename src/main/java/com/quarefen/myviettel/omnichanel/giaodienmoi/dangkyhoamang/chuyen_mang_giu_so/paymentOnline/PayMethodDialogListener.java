/*
 * Carries a chosen PayMethod into a payment dialog and a pre-order callback, forwarding each event
 * to PaymentCmgsFragment. In onClick, actionType picks the fragment's pay path. In
 * onResultListener, the result is handed on together with the same PayMethod.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.paymentOnline;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;

public final class PayMethodDialogListener implements CallBackListener,
		UIDialogImageCustomEdit.UIDialogCustomListener {
	
	/**
	 * The value 1 makes onClick call payWithSavedCard, and every other value calls
	 * payWithoutSavingCard.
	 */
	public final int actionType;
	
	public final PaymentCmgsFragment fragment;
	
	public final PayMethod payMethod;
	
	public PayMethodDialogListener(final int actionType,
	                        final PayMethod payMethod,
	                        final PaymentCmgsFragment fragment) {
		this.actionType = actionType;
		this.fragment = fragment;
		this.payMethod = payMethod;
	}

	@Override
	public void onClick(final Dialog dialog) {
		switch (actionType) {
			case 1:
				this.fragment.payWithSavedCard(this.payMethod, dialog);
				break;
			default:
				this.fragment.payWithoutSavingCard(this.payMethod, dialog);
		}
	}

	@Override
	public void onResultListener(final Object data) {
		// The cast requires the caller to deliver an OmiPreOrderV2Result. Any other non-null type
		// throws ClassCastException.
		final OmiPreOrderV2Result preOrderResult = (OmiPreOrderV2Result) data;
		this.fragment.handleOrderResult(this.payMethod, preOrderResult);
	}
}
