package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay;

import android.content.Intent;
import android.widget.Toast;

import com.quarefen.myviettel.activity.VtPayWebViewZoomActivity;
import com.sellania.myviettel.R;

/**
 * The result must be a String or null, or the cast throws. A non-empty link opens in the web view
 * with request code 10001, which the fragment's result handling must match. A null or empty link
 * shows the busy toast.
 */
class TopupAutoPayFragment_5_1 implements TopupAutoPayContract.IListenerResultObject {
   final TopupAutoPayFragment_5 this$1;

   public TopupAutoPayFragment_5_1(TopupAutoPayFragment_5 listener) {
      this.this$1 = listener;
   }

   @Override
   public void onResult(boolean success, Object result) {
      String link = (String)result;
      if(link != null && !"".equals(link)) {
         Intent intent = new Intent(this.this$1.this$0.getActivity(), VtPayWebViewZoomActivity.class);
         intent.putExtra("LINK", link);
         intent.putExtra("TITLE", this.this$1.this$0.getString(R.string.un_link_title));
         intent.putExtra("IS_VTPAY", true);
         this.this$1.this$0.startActivityForResult(intent, 10001);
      } else {
         Toast.makeText(this.this$1.this$0.getContext(), R.string.system_is_busy, Toast.LENGTH_LONG).show();
      }

   }
}
