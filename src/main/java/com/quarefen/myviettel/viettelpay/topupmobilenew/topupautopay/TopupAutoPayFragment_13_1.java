package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay;

import android.content.Intent;
import android.widget.Toast;

import com.quarefen.myviettel.activity.RegisterAutopayPrepaidActivity;
import com.quarefen.myviettel.viettelpay.topupmobilenew.Utils;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.RegisteredAutoPayPrepaidDetail;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.RegisteredAutoPayV3;
import com.sellania.myviettel.util.ContactUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.network.ViettelCallback;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Callback for the detail request started when an autopay row is edited. It keeps the tapped entry
 * so its batch id, numbers and payment type can be passed on to the edit screen.
 */
class TopupAutoPayFragment_13_1 extends ViettelCallback<RegisteredAutoPayPrepaidDetail> {
   final RegisteredAutoPayV3.DataEntity val$itemCallBack;
   final TopupAutoPayFragment_13 this$1;

   public TopupAutoPayFragment_13_1(TopupAutoPayFragment_13 listener, RegisteredAutoPayV3.DataEntity itemCallBack) {
      this.this$1 = listener;
      this.val$itemCallBack = itemCallBack;
   }

   @Override
   public void onViettelFailure(Call<RegisteredAutoPayPrepaidDetail> call) {
      Toast.makeText(this.this$1.this$0.getContext(), "Hệ thống bận, Quý khách vui lòng thử lại sau.", Toast.LENGTH_LONG).show();
      this.this$1.this$0.getBaseActivity().hideProgress();
   }

   @Override
   public void onViettelSuccess(Call<RegisteredAutoPayPrepaidDetail> call, Response<RegisteredAutoPayPrepaidDetail> response) {
      // Progress is hidden before any check, so it also clears when the body is null. In that case
      // nothing else happens.
      this.this$1.this$0.getBaseActivity().hideProgress();
      if(response.body() != null) {
         // Only error code 0 opens the edit screen. Any other code shows the server message, or
         // the fixed busy text when that message is null.
         if(response.body().getErrorCode().intValue() == 0) {
            Intent intent = new Intent(this.this$1.this$0.getActivity(), RegisterAutopayPrepaidActivity.class);
            // With null data the screen still opens, but with no prefilled extras at all.
            if(response.body().getData() != null) {
               // A batch entry shows all its numbers joined into one text with an empty contact
               // name. A single entry uses the number returned in the response instead.
               if(!StringUtils.isNullOrEmpty(this.val$itemCallBack.getBatchId())) {
                  intent.putExtra("BATCH_ID", this.val$itemCallBack.getBatchId());
                  intent.putExtra("PHONE", Utils.getFormatTextIsdnFromList(this.val$itemCallBack.getLstIsdn()));
                  intent.putExtra("CONTACT_NAME", "");
               } else {
                  intent.putExtra("PHONE", response.body().getData().getMsisdn());
                  if(this.this$1.this$0.checkStringIsCurrentPhone(response.body().getData().getMsisdn())) {
                     intent.putExtra("CONTACT_NAME", "Số của tôi");
                  } else {
                     intent.putExtra("CONTACT_NAME", ContactUtils.getContactNameByPhone(response.body().getData().getMsisdn(), TopupAutoPayFragment.getListAllContract(this.this$1.this$0)));
                  }
               }

               intent.putExtra("PAYMENT_TYPE", this.val$itemCallBack.getPaymentType());
               // Each periodic section is optional and its extras are set only when present, so
               // the receiving screen must cope with them being absent.
               if(response.body().getData().getPeriodicPromotion() != null) {
                  intent.putExtra("PERIODIC_PROMOTION_TIMES", response.body().getData().getPeriodicPromotion().getTimes());
                  intent.putExtra("PERIODIC_PROMOTION_AMOUNT", response.body().getData().getPeriodicPromotion().getAmount());
               }

               if(response.body().getData().getPeriodicDay() != null) {
                  intent.putExtra("PERIODIC_DAY_DAY", response.body().getData().getPeriodicDay().getDay());
                  intent.putExtra("PERIODIC_DAY_AMOUNT", response.body().getData().getPeriodicDay().getAmount());
               }

               if(response.body().getData().getPeriodicLess5K() != null) {
                  intent.putExtra("PERIODIC_LESS_5K_AMOUNT", response.body().getData().getPeriodicLess5K().getAmount());
               }
            }

            this.this$1.this$0.getActivity().startActivity(intent);
         } else {
            String message = "Hệ thống bận, Quý khách vui lòng thử lại sau.";
            if(response.body().getMessage() != null) {
               message = response.body().getMessage();
            }
            Toast.makeText(this.this$1.this$0.getContext(), message, Toast.LENGTH_LONG).show();
         }
      }

   }
}
