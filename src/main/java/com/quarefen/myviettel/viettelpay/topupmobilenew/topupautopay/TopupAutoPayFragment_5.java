package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay;

import android.app.Dialog;

import androidx.core.content.ContextCompat;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.popup.adapter.ListOfPaymentMethodAutopay;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.vietteldiscovery.R;

/**
 * Link and unlink actions for payment methods in the autopay list.
 */
class TopupAutoPayFragment_5 implements ListOfPaymentMethodAutopay.IOnHandlePaymentListener {
   final TopupAutoPayFragment this$0;

   public TopupAutoPayFragment_5(TopupAutoPayFragment fragment) {
      this.this$0 = fragment;
   }

   /**
    * Each helper starts the unlink and then dismisses the dialog, whatever the unlink's outcome.
    */
   void unlinkVNPayAndDismiss(Dialog dialog) {
      this.this$0.unlinkVNPay();
      dialog.dismiss();
   }

   void unlinkMomoAndDismiss(Dialog dialog) {
      this.this$0.unlinkMomo();
      dialog.dismiss();
   }

   void unlinkFintwinAndDismiss(Dialog dialog) {
      this.this$0.unlinkFintwin();
      dialog.dismiss();
   }

   void unlinkZaloPayAndDismiss(Dialog dialog) {
      this.this$0.unlinkZaloPay();
      dialog.dismiss();
   }

   /**
    * This path does not unlink directly. It first fetches a link, which the callback opens in a
    * web view.
    */
   void getLinkVtPayAndDismiss(Dialog dialog) {
      this.this$0.getPresenter().getLinkVtPay(TopupAutoPayFragment.getUserOf(this.this$0).getToken(), new TopupAutoPayFragment_5_1(this));
      dialog.dismiss();
   }

   @Override
   public void onLinkNow(Object item) {
      // An empty token means no login, so the user is sent to log in instead of linking.
      if(UserModel.loadData(this.this$0.getActivity()).getToken().isEmpty()) {
         this.this$0.goToLogin();
      } else {
         this.this$0.prepareLinkNow((PayMethod)item);
      }

   }

   @Override
   public void onUnlinkNow(Object item) {
      PayMethod payMethod = (PayMethod)item;
      String confirmMessage = "";

      // If reading the presenter message fails, the confirmation text stays empty rather than
      // aborting the unlink.
      try {
         confirmMessage = this.this$0.getPresenter().getAutopayMessage().getConfirmUnLink();
      } catch (Exception ignored) {
         // keep the empty message
      }

      // Checks run in order and the first match wins. Three use contains, one needs the whole code
      // to match, and any other code falls through to the link-fetch path.
      if(payMethod.getCode().contains("VNPAY")) {
         (new UIDialogImageCustomEdit.Builder(this.this$0.getActivity())).setMessageTitle("Xác nhận").setTextSizeTitleMessage(18.0F).setFontTitleMessage(TypefaceNew.getTypefaceFSPFBeauSansProBold(this.this$0.getContext())).setMessage(confirmMessage).setTextColorMessage(ContextCompat.getColor(this.this$0.getViewContext(), com.jalrolix.vtbirthday.R.color.color_44494D)).setContentButtonSubmit(this.this$0.getString(R.string.dongy)).setMarginMessage(true).setButtonSubmisListerner(dialog -> unlinkVNPayAndDismiss(dialog)).setButtonCloseListerner(new ActivityCallbackHub(7)).build();
      } else if(payMethod.getCode().contains("MOMO")) {
         (new UIDialogImageCustomEdit.Builder(this.this$0.getActivity())).setMessageTitle("Xác nhận").setTextSizeTitleMessage(18.0F).setFontTitleMessage(TypefaceNew.getTypefaceFSPFBeauSansProBold(this.this$0.getContext())).setMarginMessage(true).setMessage(confirmMessage).setTextColorMessage(ContextCompat.getColor(this.this$0.getViewContext(), com.jalrolix.vtbirthday.R.color.color_44494D)).setContentButtonSubmit(this.this$0.getString(R.string.dongy)).setButtonSubmisListerner(dialog -> unlinkMomoAndDismiss(dialog)).setButtonCloseListerner(new ActivityCallbackHub(7)).build();
      } else if(payMethod.getCode().equals("FINTWIN")) {
         (new UIDialogImageCustomEdit.Builder(this.this$0.getActivity())).setMessageTitle("Xác nhận").setTextSizeTitleMessage(18.0F).setFontTitleMessage(TypefaceNew.getTypefaceFSPFBeauSansProBold(this.this$0.getContext())).setMarginMessage(true).setMessage(confirmMessage).setTextColorMessage(ContextCompat.getColor(this.this$0.getViewContext(), com.jalrolix.vtbirthday.R.color.color_44494D)).setContentButtonSubmit(this.this$0.getString(R.string.dongy)).setButtonSubmisListerner(dialog -> unlinkFintwinAndDismiss(dialog)).setButtonCloseListerner(new ActivityCallbackHub(7)).build();
      } else if(payMethod.getCode().contains("ZALO")) {
         (new UIDialogImageCustomEdit.Builder(this.this$0.getActivity())).setMessageTitle("Xác nhận").setTextSizeTitleMessage(18.0F).setFontTitleMessage(TypefaceNew.getTypefaceFSPFBeauSansProBold(this.this$0.getContext())).setMarginMessage(true).setMessage(confirmMessage).setTextColorMessage(ContextCompat.getColor(this.this$0.getViewContext(), com.jalrolix.vtbirthday.R.color.color_44494D)).setContentButtonSubmit(this.this$0.getString(R.string.dongy)).setButtonSubmisListerner(dialog -> unlinkZaloPayAndDismiss(dialog)).setButtonCloseListerner(new ActivityCallbackHub(7)).build();
      } else {
         // Tracking is sent only for the account type checked here. A tracking failure is logged
         // and does not block the dialog.
         if(TopupAutoPayFragment.getUserOf(this.this$0) != null && TopupAutoPayFragment.getUserOf(this.this$0).isCoDinhAccountReal()) {
            try {
               TrackingData trackingData = new TrackingData();
               trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
               trackingData.objectType = "PAYMENT_METHOD_AUTOPAY";
               trackingData.objectName = "VTPAY";
               EventData eventData = new EventData();
               eventData.eventCommand = "UNLINK";
               trackingData.eventData = eventData;
               ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
               MyLogger.logString(e);
            }
         }

         (new UIDialogImageCustomEdit.Builder(this.this$0.getActivity())).setMessageTitle("Xác nhận").setTextSizeTitleMessage(18.0F).setFontTitleMessage(TypefaceNew.getTypefaceFSPFBeauSansProBold(this.this$0.getContext())).setMarginMessage(true).setMessage(confirmMessage).setTextColorMessage(ContextCompat.getColor(this.this$0.getViewContext(), com.jalrolix.vtbirthday.R.color.color_44494D)).setContentButtonSubmit(this.this$0.getString(R.string.dongy)).setButtonSubmisListerner(dialog -> getLinkVtPayAndDismiss(dialog)).setButtonCloseListerner(new ActivityCallbackHub(7)).build();
      }

   }
}
