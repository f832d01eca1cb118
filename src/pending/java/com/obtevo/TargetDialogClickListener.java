package com.obtevo;

import android.content.DialogInterface;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.UserInfoPersonalFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.BuySimActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.MVRegisterInformationActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.chooseidentitydocument.ChooseIdentityDocumentFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.informationguardian.InformationGuardianFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.reginfoatstore.RegInfoAtStoreActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.verifyfacebiometrics.view.UploadInformationFragment;
import com.sellania.myviettelV2.chuanhoathongtin.chongiaytochtt.ChonGiayToCHTTFragment;

/**
 * Dialog button listener that also carries the object the handler acts on. action and target must
 * match the cast in that case. A mismatch throws ClassCastException when the button is pressed,
 * not when the listener is built.
 */
public final class TargetDialogClickListener implements DialogInterface.OnClickListener {
   public final int action;
   public final Object target;

   public TargetDialogClickListener(Object target, int action) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // Cases 2, 7 and the default all call dismissAndFinish, each on a different activity, so
      // only the action number tells them apart. Any number outside 0 to 7 lands on
      // RegInfoAtStoreActivity and needs a target of that type.
      switch (this.action) {
      case 0:
         AuthenVNeidView.openAppSettings((AuthenVNeidView)this.target, dialog, which);
         return;
      case 1:
         UserInfoPersonalFragment.goToSettingsFromDialog((UserInfoPersonalFragment)this.target, dialog, which);
         return;
      case 2:
         BuySimActivity.dismissAndFinish((BuySimActivity)this.target, dialog, which);
         return;
      case 3:
         ChooseIdentityDocumentFragment.goToAppSettings((ChooseIdentityDocumentFragment)this.target, dialog, which);
         return;
      case 4:
         InformationGuardianFragment.openAppSettings((InformationGuardianFragment)this.target, dialog, which);
         return;
      case 5:
         UploadInformationFragment.relaySettingsClick((UploadInformationFragment)this.target, dialog, which);
         return;
      case 6:
         ChonGiayToCHTTFragment.openPermissionSettings((ChonGiayToCHTTFragment)this.target, dialog, which);
         return;
      case 7:
         MVRegisterInformationActivity.dismissAndFinish((MVRegisterInformationActivity)this.target, dialog, which);
         return;
      default:
         RegInfoAtStoreActivity.dismissAndFinish((RegInfoAtStoreActivity)this.target, dialog, which);
      }
   }
}
