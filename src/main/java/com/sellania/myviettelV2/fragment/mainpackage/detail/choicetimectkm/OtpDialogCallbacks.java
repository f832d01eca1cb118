/*
 * Bundles three callback interfaces around a packageCode and a parent object, and forwards each
 * callback with that packageCode. The parent's type must match the callback in use. onClick and
 * onResultListener cast it to ChoiceTimeCtkmFragment, while onVerifyOtp casts it to
 * InitDataCallback and reaches the fragment through its fragment field. A parent of the other type
 * throws ClassCastException.
 */
package com.sellania.myviettelV2.fragment.mainpackage.detail.choicetimectkm;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.sellania.myviettelV2.dialog.VtPayOtpConfirmDialog;

public final class OtpDialogCallbacks
   implements UIDialogImageCustomEdit.UIDialogCustomListener, CallBackListener, VtPayOtpConfirmDialog.OnClickVerifyOtp {
   public final Object parentObject;
   public final String packageCode;

   public OtpDialogCallbacks(Object parent, String packageCode) {
      this.parentObject = parent;
      this.packageCode = packageCode;
   }

   public final void onClick(Dialog dialog) {
      ((ChoiceTimeCtkmFragment) parentObject).onVtPayLinkConfirm(packageCode, dialog);
   }

   /**
    * The result object must be a ListPayMethodModel, or the cast throws.
    */
   public final void onResultListener(Object obj) {
      ((ChoiceTimeCtkmFragment) parentObject).onPayMethodsLoaded(packageCode, (ListPayMethodModel) obj);
   }

   /**
    * Only otp, orderCode and userID are forwarded; channel, the confirm callback and otpChecksum
    * are dropped, and packageCode comes from this object.
    */
   public final void onVerifyOtp(String otp, String orderCode, String userID, String channel, VtPayOtpConfirmDialog.ConfirmVtPayOtpCallback confirmVtPayOtpCallback, String otpChecksum) {
      ((InitDataCallback) parentObject).fragment.confirmOtp(otp, orderCode, userID, packageCode);
   }
}
