package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay;

import android.content.Intent;

import com.quarefen.myviettel.activity.ChooseAccountAutopayActivity;
import com.quarefen.myviettel.listener.IOnClickListener;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.RegisteredAutoPayPrepaidDetail;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.RegisteredAutoPayV3;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Click handler for registered autopay rows. Edit loads the entry's details; the other click
 * starts cancellation behind a confirmation.
 */
class TopupAutoPayFragment_13 implements IOnClickListener {
   final TopupAutoPayFragment this$0;

   public TopupAutoPayFragment_13(TopupAutoPayFragment fragment) {
      this.this$0 = fragment;
   }

   /**
    * Runs only after the user confirms, with the accounts picked in the chooser screen.
    */
   void cancelBatchAutoPay(final RegisteredAutoPayV3.DataEntity entity, final List selectedAccounts) {
      this.this$0.cancelBatchAutoPay(entity, selectedAccounts);
   }

   void showPopupConfirmAutopay(String message, RegisteredAutoPayV3.DataEntity entity, List selectedAccounts) {
      // Passes false where the single-entry path passes true. The lambda defers cancellation until
      // the user confirms.
      this.this$0.showPopupConfirmAutopay(message, false, () -> cancelBatchAutoPay(entity, selectedAccounts));
   }

   private void cancelRegisteredAutopay(RegisteredAutoPayV3.DataEntity entity) {
      // The data check comes first and returns, so a data entry never reaches the prepaid or
      // generic unregister calls.
      if("DATA".equals(entity.getServiceType())) {
         this.this$0.cancelRegDataAutoPay(entity);
         return;
      }
      // service type "3" is a prepaid autopay
      if("3".equals(entity.getServiceType())) {
         this.this$0.unRegisterAutopayPrepaid(entity);
      } else {
         this.this$0.unRegisterAutopay(entity);
      }
   }

   @Override
   public void onClickEditObject(Object item) {
      RegisteredAutoPayV3.DataEntity entity = (RegisteredAutoPayV3.DataEntity)item;
      String msisdn = entity.getMsisdn();
      String token = UserModel.loadData(this.this$0.getViewContext()).getToken();
      Call<RegisteredAutoPayPrepaidDetail> call;
      // A non-empty batch id selects the batch detail request; otherwise the entry's msisdn is
      // queried.
      if(!StringUtils.isNullOrEmpty(entity.getBatchId())) {
         call = Utils.getViettelAPI().detailBatchAutopayPrepaid(token, entity.getBatchId());
      } else {
         call = Utils.getViettelAPI().detailAutopayPrepaid(token, msisdn);
      }

      call.enqueue(new TopupAutoPayFragment_13_1(this, entity));
   }

   @Override
   public void onClickObject(Object item) {
      // Any exception, such as a failed cast or a null message holder, is printed and the click is
      // dropped.
      try {
         RegisteredAutoPayV3.DataEntity entity = (RegisteredAutoPayV3.DataEntity)item;
         String message;
         if("3".equals(entity.getServiceType())) {
            if(!StringUtils.isNullOrEmpty(entity.getBatchId())) {
               message = this.this$0.getPresenter().getAutopayMessage().getConfirmUnregBatchAutopayPrepaid();
            } else {
               message = this.this$0.getPresenter().getAutopayMessage().getConfirmUnRegAutopayPrepaid();
            }
         } else {
            message = this.this$0.getPresenter().getAutopayMessage().getConfirmUnRegAutopay();
         }

         // Placed after the service type branch so the data message overrides whichever message
         // was picked above.
         if("DATA".equals(entity.getServiceType())) {
            message = this.this$0.getPresenter().getAutopayMessage().getConfirmUnregAutopayData();
         }

         // Fallback when the presenter yields a null or empty message.
         if(StringUtils.isNullOrEmpty(message)) {
            message = "Quý khách muốn huỷ giao dịch thanh toán tự động này?";
         }

         // Batch entries go through the account chooser first. The confirmation popup only appears
         // from its callback, using the message captured here.
         if(!StringUtils.isNullOrEmpty(entity.getBatchId())) {
            final String confirmMessage = message;
            TopupAutoPayFragment.setChooseListAccountCallBack(this.this$0, selectedAccounts -> showPopupConfirmAutopay(confirmMessage, entity, selectedAccounts));
            Intent intent = new Intent(this.this$0.getActivity(), ChooseAccountAutopayActivity.class);
            intent.putExtra("TITLE", "Huỷ thanh toán tự động");
            ArrayList<String> accounts = new ArrayList<>();
            // Copied into an ArrayList because the string list extra requires that type.
            accounts.addAll(entity.getLstIsdn());
            intent.putStringArrayListExtra("LIST_ACCOUNT", accounts);
            this.this$0.activityChooseListAccountLauncher.launch(intent);
         } else {
            this.this$0.showPopupConfirmAutopay(message, true, () -> cancelRegisteredAutopay(entity));
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
