/*
 * One object serves four callback interfaces: dialog click, click outside, switch toggle and
 * postpaid registration success. Each forwards to a static FragmentPackage method. Only the dialog
 * click depends on the type given at construction; the click-outside and registration callbacks
 * behave the same for every instance. Two static helpers sit alongside: one prepares the timing
 * logger for an action, and one reads the user's token.
 */
package com.sellania.myviettelV2.fragment.mainpackage;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.fragment.mainpackage.promotionpostpay.callapi.RegisterPackPostPaidSuccess;
import com.sellania.myviettelV2.fragment.mainpackage.tab.PromotionDataUssdViewHolder;
import com.sellania.myviettelV2.util.FBLoggerUtil;
import com.sellania.myviettelV2.util.MeasureTimeLogger;

public final class MainPackageCallback implements UIDialogImageCustomEdit.UIDialogCustomListener,
        PromotionDataUssdViewHolder.MySwitchListener, RegisterPackPostPaidSuccess,
        UIDialogImageCustomEdit.IClickOutSideListener {
   public final int type;

   public MainPackageCallback(int type) {
      this.type = type;
   }

   /**
    * Setting the action type on the shared MeasureTimeLogger is a side effect of every call. A
    * caller that only wants the logger still overwrites the recorded action type.
    */
   public static FBLoggerUtil getLoggerForAction(String actionType) {
      MeasureTimeLogger.getInstance().setActionType(actionType);
      return FBLoggerUtil.getFBLoggerUtil();
   }

   /**
    * Loads the user data from the fragment's context on each call rather than caching the token.
    */
   public static String getToken13(TabFragmentPackage fragment) {
      return UserModel.loadData(fragment.getContext()).getToken();
   }

   /**
    * No screen hands this object out as a switch listener: the package detail and viewed-package
    * screens pass their own empty listeners.
    */
   @Override
   public void OnSwitchClicked() {
   }

   // The type chosen at construction selects which dialog handler runs.
   @Override
   public void onClick(Dialog dialog) {
      switch(this.type) {
      // Type 5 and type 7 each have their own success handler.
      case 5:
         FragmentPackage.callDialogSuccessGtgtLambda(dialog);
         break;
      case 7:
         FragmentPackage.dialogSuccess2(dialog);
         break;
      // Any other type ends here.
      default:
         FragmentPackage.dismissServiceUsedDialog(dialog);
      }

   }

   @Override
   public void onClickOutSide() {
      // The type is ignored here, so every instance reacts the same way when the user taps outside
      // the dialog.
      FragmentPackage.callShowDialogDestroyDiy();
   }

   @Override
   public void onRegisterSuccess(PromotionModel model) {
      // The model is passed straight through to FragmentPackage whatever the instance's type.
      FragmentPackage.relayOnCreateViewStatic(model);
   }
}
