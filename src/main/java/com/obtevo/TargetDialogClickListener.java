/*
 * Dialog click listener that pairs an action code with a target screen and, on click, opens the
 * app's settings, dismisses and finishes, or delegates to the target's own handler. Each case
 * casts the held target to the class it expects, so code and target must be chosen together when
 * the listener is built. Cases that delegate receive the dialog and clicked button; cases 1 and 4
 * use only the target's context.
 */
package com.obtevo;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.UserInfoPersonalFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.BuySimActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.MVRegisterInformationActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.chooseidentitydocument.ChooseIdentityDocumentFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.informationguardian.InformationGuardianFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.reginfoatstore.RegInfoAtStoreActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.verifyfacebiometrics.view.UploadInformationFragment;
import com.sellania.myviettel.util.PermissionUtils;
import com.sellania.myviettelV2.chuanhoathongtin.chongiaytochtt.ChonGiayToCHTTFragment;

public final class TargetDialogClickListener implements DialogInterface.OnClickListener {
   public final int action;
   public final Object target;

   public TargetDialogClickListener(Object target, int action) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch (this.action) {
      case 0:
         AuthenVNeidView.openAppSettings((AuthenVNeidView)this.target, dialog, which);
         return;
      case 1:
         // The dialog and clicked button are not used here; only the fragment's context is passed
         // on.
         PermissionUtils.goToSettings(((UserInfoPersonalFragment)this.target).getContext());
         return;
      case 2:
         ((BuySimActivity)this.target).dismissAndFinish(dialog, which);
         return;
      case 3:
         ChooseIdentityDocumentFragment.goToAppSettings((ChooseIdentityDocumentFragment)this.target, dialog, which);
         return;
      case 4:
         // getContext() is null once the fragment is detached, which would make getPackageName
         // throw, so this branch requires the fragment to still be attached when the button is
         // clicked.
         Context context = ((InformationGuardianFragment)this.target).getContext();
         Intent intent = new Intent();
         intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
         // The data URI has scheme package and the app's own package name as its specific part,
         // which points the details screen at this app.
         intent.setData(Uri.fromParts("package", context.getPackageName(), null));
         context.startActivity(intent);
         return;
      case 5:
         ((UploadInformationFragment)this.target).openAppSettings(dialog, which);
         return;
      case 6:
         ChonGiayToCHTTFragment.openPermissionSettings((ChonGiayToCHTTFragment)this.target, dialog, which);
         return;
      case 7:
         // The dialog is dismissed before the activity finishes so its window is not left attached
         // to a finishing activity.
         dialog.dismiss();
         ((MVRegisterInformationActivity)this.target).finish();
         return;
      // Code 8 and any higher or unlisted code assume a RegInfoAtStoreActivity target.
      default:
         ((RegInfoAtStoreActivity)this.target).dismissAndFinish(dialog, which);
      }
   }
}
