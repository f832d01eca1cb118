package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay;

import android.widget.Toast;

/**
 * Last step of the register chain. Registration is confirmed with the data held by the outermost
 * listener only after both checks passed; on failure the message is shown.
 */
class TopupAutoPayFragment_25_1_1 implements TopupAutoPayContract.IListenerResult {
   final TopupAutoPayFragment_25_1 this$2;

   public TopupAutoPayFragment_25_1_1(TopupAutoPayFragment_25_1 listener) {
      this.this$2 = listener;
   }

   @Override
   public void onResult(boolean success, String message) {
      if(success) {
         this.this$2.this$1.this$0.confirmRegisterAutoPay(this.this$2.this$1.val$dataValid);
      } else {
         Toast.makeText(this.this$2.this$1.this$0.getContext(), message, Toast.LENGTH_LONG).show();
      }

   }
}
