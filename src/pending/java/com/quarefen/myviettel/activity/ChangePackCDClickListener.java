/*
 * View click listener that ChangePackCDActivity creates with a type code naming which of its
 * static invoke handlers a click should reach. These cover registration, payment-result retry and
 * dismiss, OTP voucher submit and reload, and several result-dialog dismissals.
 */
package com.quarefen.myviettel.activity;

import android.view.View;

public final class ChangePackCDClickListener implements View.OnClickListener {
   public final ChangePackCDActivity activity;
   public final int type;

   public ChangePackCDClickListener(ChangePackCDActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // Codes 0 to 9 map one-to-one to handlers. Any other value, for example 10 or -1, dismisses
      // the OTP dialog, so an unlisted code never throws here and always ends in that branch.
      switch(this.type) {
      case 0:
         ChangePackCDActivity.invokeRegisterClick(this.activity, view);
         return;
      case 1:
         ChangePackCDActivity.invokeResultCallInitialPaymentRetry(this.activity, view);
         return;
      case 2:
         ChangePackCDActivity.invokeResultCallInitialPaymentDismissView(this.activity, view);
         return;
      case 3:
         ChangePackCDActivity.invokeOtpVoucherSubmit(this.activity, view);
         return;
      case 4:
         ChangePackCDActivity.invokeCallOtpVoucherReload(this.activity, view);
         return;
      case 5:
         ChangePackCDActivity.invokeNoFeeSuccessDone(this.activity, view);
         return;
      case 6:
         ChangePackCDActivity.invokeCheckResultSuccessDismissView(this.activity, view);
         return;
      case 7:
         ChangePackCDActivity.invokeCheckBalanceVtpFailDismissView(this.activity, view);
         return;
      case 8:
         ChangePackCDActivity.invokeCheckResultFailDismissView(this.activity, view);
         return;
      case 9:
         ChangePackCDActivity.invokeBalanceFailDismissView(this.activity, view);
         return;
      default:
         ChangePackCDActivity.invokeDismissOtpDialog(this.activity, view);
      }
   }
}
