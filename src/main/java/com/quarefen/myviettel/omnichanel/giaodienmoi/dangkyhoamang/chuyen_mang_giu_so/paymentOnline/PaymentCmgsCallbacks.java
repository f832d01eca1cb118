/*
 * Lets one small object stand in for several callback interfaces (list item clicks, card linking,
 * card token choice, OTP results, dialog buttons and network results), each forwarding its
 * arguments to one PaymentCmgsFragment method. Only onClick and onResultListener branch. They
 * branch on the callbackType fixed at construction, so the same class can be registered at several
 * distinct callback sites.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.paymentOnline;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.base.VerifyOtpWalletPayment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayInitEsimResult;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.viewpager.PaymentMethodAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.callback.IClickItemAdapterTopup;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import com.sellania.myviettelV2.model.VnpayCardModel;

public final class PaymentCmgsCallbacks implements CallBackListener,
		InterfaceContract.Button, IClickItemAdapterTopup,
		PaymentMethodAdapter.OnGetTokenId, PaymentMethodAdapter.OnLinkCard,
		VerifyOtpWalletPayment.HandlerResultListener {
	
	/**
	 * In onClick, 1 means the success dialog and any other value the failure dialog. In
	 * onResultListener, 0 means a balance result, 2 a success result, and anything else a
	 * payment-method list. The same number therefore selects different things in the two methods.
	 */
	public final int callbackType;
	
	public final PaymentCmgsFragment fragment;
	
	public PaymentCmgsCallbacks(final PaymentCmgsFragment fragment,
	                     final int callbackType) {
		this.callbackType = callbackType;
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(final int positionButtonClick) {
		switch (this.callbackType) {
			case 1:
				this.fragment.onVtPaySuccessDismiss(positionButtonClick);
				break;
			default:
				// Every type except 1 closes the fragment's failureDialog, so that field must
				// already be set when this button fires.
				this.fragment.failureDialog.dismiss();
				break;
		}
	}

	@Override
	public void onResultListener(final Object data) {
		// Each branch casts data to the type expected for that callbackType: 0 a
		// CheckBalanceVTPResult, 2 a ViettelPayInitEsimResult, and any other value a
		// ListPayMethodModel. A listener built with the wrong type for its call site throws
		// ClassCastException here.
		switch (this.callbackType) {
			case 0:
				this.fragment.onCheckVTPBalanceResult((CheckBalanceVTPResult) data);
				break;
			default:
				this.fragment.onPaymentMethodsLoaded((ListPayMethodModel) data);
				break;
			case 2:
				this.fragment.showVtPaySuccessFromResult((ViettelPayInitEsimResult) data);
				break;
		}
	}

	@Override
	public void itemClicked(final int position) {
		this.fragment.selectPaymentMethod(position);
	}

	@Override
	public void linkCard(final int position, final PayMethod mPayMethod) {
		this.fragment.createCardToken(position, mPayMethod);
	}

	@Override
	public void getCreateIdToken(final VnpayCardModel vnpCardModel, final int position) {
		this.fragment.applyVnpayCardSelection(vnpCardModel, position);
	}

	@Override
	public void showResult(final String isSuccess, final String message) {
		this.fragment.delayOtpCheck(isSuccess, message);
	}
}
