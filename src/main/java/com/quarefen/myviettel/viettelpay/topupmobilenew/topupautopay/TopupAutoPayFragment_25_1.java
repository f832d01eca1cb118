package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay;

import android.widget.Toast;

/**
 * Second step, reached only when the first check succeeded. It checks the input account's autopay
 * status; on failure the chain stops with the message.
 */
class TopupAutoPayFragment_25_1 implements TopupAutoPayContract.IListenerResult {
   final TopupAutoPayFragment_25 this$1;

   public TopupAutoPayFragment_25_1(TopupAutoPayFragment_25 listener) {
      this.this$1 = listener;
   }

   @Override
   public void onResult(boolean success, String message) {
      if(success) {
         this.this$1.this$0.getPresenter().checkAccountIsRegisteredAutopay(TopupAutoPayFragment.getUserOf(this.this$1.this$0).getToken(), this.this$1.this$0.input, new TopupAutoPayFragment_25_1_1(this));
      } else {
         Toast.makeText(this.this$1.this$0.getContext(), message, Toast.LENGTH_LONG).show();
      }

   }
}
