/*
 * One dialog click listener class whose behaviour is picked by an integer action code fixed at
 * construction. Codes 0, 2 and 4 delegate to static handlers that receive the dialog and the
 * clicked button. Codes 1 and 3, and any code not listed, only dismiss the dialog, while code 5
 * cancels it. Nothing is held besides the code, so one instance can be reused across dialogs.
 */
package com.obtevo;

import android.content.DialogInterface;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.UserInfoPersonalFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.chooseidentitydocument.ChooseIdentityDocumentFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.informationguardian.InformationGuardianFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.verifyfacebiometrics.view.UploadInformationFragment;
import com.milatro.widget.call.MilatroCallActivity;
import com.sellania.myviettelV2.chuanhoathongtin.chongiaytochtt.ChonGiayToCHTTFragment;

public final class DialogClickListener implements DialogInterface.OnClickListener {
   public final int action;

   public DialogClickListener(int action) {
      this.action = action;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch (this.action) {
      case 0:
         AuthenVNeidView.dismissDialog(dialog, which);
         return;
      case 1:
         dialog.dismiss();
         return;
      case 2:
         ChooseIdentityDocumentFragment.dismissPermissionDialog(dialog, which);
         return;
      case 3:
         dialog.dismiss();
         return;
      case 4:
         UploadInformationFragment.dismissPermissionDialog(dialog, which);
         return;
      case 5:
         // cancel rather than dismiss, so a cancel listener set on the dialog runs before it
         // closes.
         dialog.cancel();
         return;
      // The default also catches negative codes and any code above 5.
      default:
         dialog.dismiss();
      }
   }
}
