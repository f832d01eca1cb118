package com.sellania.myviettelV2.fragment.mainpackage;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.fragment.mainpackage.promotionpostpay.callapi.RegisterPackPostPaidSuccess;
import com.sellania.myviettelV2.fragment.mainpackage.tab.PromotionDataUssdViewHolder;
import com.sellania.myviettelV2.util.FBLoggerUtil;
import com.sellania.myviettelV2.util.MeasureTimeLogger;

/**
 * One object serves four listener interfaces. The type picks the branch for onClick and
 * OnSwitchClicked; onClickOutSide and onRegisterSuccess ignore it.
 */
public final class MainPackageCallback implements UIDialogImageCustomEdit.UIDialogCustomListener,
        PromotionDataUssdViewHolder.MySwitchListener, RegisterPackPostPaidSuccess,
        UIDialogImageCustomEdit.IClickOutSideListener {
   public final int type;

   public MainPackageCallback(int type) {
      this.type = type;
   }

   /**
    * Sets the action type on the shared MeasureTimeLogger instance before returning the logger, so
    * later logging runs under that action.
    */
   public static FBLoggerUtil getLoggerForAction(String actionType) {
      MeasureTimeLogger.getInstance().setActionType(actionType);
      return FBLoggerUtil.getFBLoggerUtil();
   }

   /**
    * Reads the token from user data loaded through the fragment's context on every call.
    */
   public static String getToken13(TabFragmentPackage fragment) {
      return UserModel.loadData(fragment.getContext()).getToken();
   }

   @Override
   public void OnSwitchClicked() {
      switch(this.type) {
      case 4:
         DetailPackageNewActivity.handleSwitchClicked();
         break;
      // Every type except 4 ends here.
      default:
         PackageViewedActivity.emptyCallback();
      }

   }

   // The type chosen at construction selects which dialog handler runs.
   @Override
   public void onClick(Dialog dialog) {
      switch(this.type) {
      case 0:
         FragmentPackage$107.onDialogClick(dialog);
         break;
      case 1:
         FragmentPackage$3.onDialogClick(dialog);
         break;
      case 2:
         FragmentPackage$84.onDialogClick(dialog);
         break;
      case 3:
         FragmentPackage$86.onDialogClick(dialog);
         break;
      case 5:
         FragmentPackage.callDialogSuccessGtgtLambda(dialog);
         break;
      case 7:
         FragmentPackage.dialogSuccess2(dialog);
         break;
      // Types 4 and 6, and any unlisted value, end here.
      default:
         FragmentPackage.dismissServiceUsedDialog(dialog);
      }

   }

   /**
    * Runs the same way for every type.
    */
   @Override
   public void onClickOutSide() {
      FragmentPackage.callShowDialogDestroyDiy();
   }

   @Override
   public void onRegisterSuccess(PromotionModel model) {
      FragmentPackage.relayOnCreateViewStatic(model);
   }
}
