package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay;

import android.widget.Toast;

/**
 * First step of the register chain. Each step starts only on success of the previous one, so the
 * checks always run in order. "1" goes to the presenter as given.
 */
class TopupAutoPayFragment_25 implements TopupAutoPayContract.IListenerResult {
   final TopupAutoPayContract.DataValid val$dataValid;
   final TopupAutoPayFragment this$0;

   public TopupAutoPayFragment_25(TopupAutoPayFragment fragment, TopupAutoPayContract.DataValid dataValid) {
      this.this$0 = fragment;
      this.val$dataValid = dataValid;
   }

   @Override
   public void onResult(boolean success, String message) {
      if(success) {
         this.this$0.getPresenter().checkMyRegisteredAutoPay(TopupAutoPayFragment.getUserOf(this.this$0).getToken(), this.this$0.input, "1", new TopupAutoPayFragment_25_1(this));
      } else {
         Toast.makeText(this.this$0.getContext(), message, Toast.LENGTH_LONG).show();
      }

   }
}
