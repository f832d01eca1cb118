/*
 * Sends each view click to one PaymentCmgsFragment handler, chosen by the clickType fixed at
 * construction. 0 starts payment, 1 closes the success dialog, 2 closes the failure dialog, and
 * any other value opens checkout payment.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.paymentOnline;

import android.view.View;

public final class PaymentCmgsClickListener implements View.OnClickListener {
	
	public final int clickType;
	
	public final PaymentCmgsFragment fragment;
	
	public PaymentCmgsClickListener(final PaymentCmgsFragment fragment,
	                         final int clickType) {
		this.clickType = clickType;
		this.fragment = fragment;
	}
	
	@Override
	public final void onClick(final View v) {
		switch (clickType) {
			case 0:
				this.fragment.onPayButtonClick(v);
				break;
			case 1:
				this.fragment.onSuccessDialogClose(v);
				break;
			case 2:
				this.fragment.onFailureDialogClose(v);
				break;
			default:
				this.fragment.openCheckoutPayment(v);
				break;
		}
	}
}
