/*
 * Callback object handed out as dialog listener, linked-account check listener or OTP submit
 * listener, for either MainActivity with two strings or ChangePackCDActivity with a PackCD. Each
 * method casts activity and data to the types its constructor supplied.
 */
package com.quarefen.myviettel.activity;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.model.PackCD;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.sellania.myviettel.activity.BaseActivity;

import java.util.ArrayList;

public final class PackCdCallbacks implements UIDialogImageCustomEdit.UIDialogCustomListener, BaseActivity.CheckLinkAcc, FollowVerifyOtpWithFeature.SubmitOTP {
   public final int type;
   public final BaseActivity activity;
   public final Object data;
   public final String text;

   public PackCdCallbacks(ChangePackCDActivity activity, PackCD packCD, String text) {
      // Instances from this constructor hold a ChangePackCDActivity and a PackCD, which match only
      // the casts in onSubmitOTP; onClick and onCheckLinkAcc expect a MainActivity and String data
      // from the other constructor.
      this.type = 3;
      this.activity = activity;
      this.data = packCD;
      this.text = text;
   }

   public PackCdCallbacks(MainActivity activity, String text, String data, int type) {
      this.type = type;
      this.activity = activity;
      this.text = text;
      this.data = data;
   }

   @Override
   public void onCheckLinkAcc(ArrayList list) {
      MainActivity.callPopupTinhNangChoAccountList((MainActivity)this.activity, this.text, (String)this.data, list);
   }

   /**
    * Code 0 goes to switchFtthDeepLink and any other code to callPopupTinhNangChoAccountDiDong,
    * both with text, data and the clicked dialog.
    */
   @Override
   public void onClick(Dialog dialog) {
      switch(this.type) {
      case 0:
         ((MainActivity)this.activity).switchFtthDeepLink(this.text, (String)this.data, dialog);
         return;
      default:
         MainActivity.callPopupTinhNangChoAccountDiDong((MainActivity)this.activity, this.text, (String)this.data, dialog);
      }
   }

   @Override
   public void onSubmitOTP(String otp) {
      ((ChangePackCDActivity)this.activity).preOrderAddFeeFromDialog((PackCD)this.data, this.text, otp);
   }
}
