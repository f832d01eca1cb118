/*
 * Single listener class that ChangePackCDActivity hands out as swipe-refresh, dialog button,
 * payment-result and pack-detail callback, each forwarding to a static invoke method on the
 * activity. The type code matters only for onClick(int); the other three callbacks ignore it.
 */
package com.quarefen.myviettel.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.adapter.ChangePackCDAdapter;
import com.quarefen.myviettel.model.PackCD;
import com.quarefen.myviettel.omnichanel.base.VerifyOtpWalletPayment;

public final class ChangePackCDCallbacks implements SwipeRefreshLayout.OnRefreshListener, InterfaceContract.Button,
        VerifyOtpWalletPayment.HandlerResultListener, ChangePackCDAdapter.IShowDetailPackCD {
   public final ChangePackCDActivity activity;
   public final int type;

   public ChangePackCDCallbacks(ChangePackCDActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public void onClick(int position) {
      switch(this.type) {
      case 1:
         ChangePackCDActivity.invokeCheckBalanceVtpFailDismiss(this.activity, position);
         return;
      case 2:
         ChangePackCDActivity.invokeNoFeeSuccessDismiss(this.activity, position);
         return;
      case 3:
         ChangePackCDActivity.invokeCheckResultSuccessDismiss(this.activity, position);
         return;
      case 4:
         ChangePackCDActivity.invokeCheckResultFailDismiss(this.activity, position);
         return;
      case 5:
         ChangePackCDActivity.invokeResultCallInitialPaymentClose(this.activity, position);
         return;
      default:
         ChangePackCDActivity.invokeResultCallInitialPaymentDismiss(this.activity, position);
      }
   }

   @Override
   public void onRefresh() {
      ChangePackCDActivity.invokeReloadPackListIfRefreshing(this.activity);
   }

   @Override
   public void showPackCD(PackCD packCD) {
      ChangePackCDActivity.invokeDetailPackageDialog(this.activity, packCD);
   }

   @Override
   public void showResult(String first, String second) {
      ChangePackCDActivity.invokeResultCallInitialPayment(this.activity, first, second);
   }
}
