/*
 * A Runnable that defers one of four calls, chosen by type. Its target and argument are held as
 * untyped Objects, and run casts them back. Type 0 posts two lists through AccOfContractCallBack,
 * 1 passes an Intent to FragmentPackage, 2 opens a package detail in PackageViewedActivity, and
 * any other value fetches USSD promotion data with a progress dialog. The caller must pair each
 * type with matching object types, or run throws ClassCastException.
 */
package com.sellania.myviettelV2.fragment.mainpackage;

import android.content.Intent;

import com.sellania.myviettelV2.dialog.NProgressDialogFragment;

import java.util.ArrayList;

public final class MainPackageTaskRunnable implements Runnable {
   public final int type;
   public final Object target;
   public final Object extra;


   public MainPackageTaskRunnable(int type, Object target, Object extra) {
      this.type = type;
      this.target = target;
      this.extra = extra;
   }

   @Override
   public void run() {
      switch(this.type) {
      case 0:
         ArrayList extraList = (ArrayList)this.extra;
         AccOfContractCallBack.postLinkedHome((ArrayList)this.target, extraList);
         break;
      case 1:
         FragmentPackage.handleIntent((FragmentPackage)this.target, (Intent)this.extra);
         break;
      case 2:
         PackageViewedActivity.invokeOpenDetailPackage((PackageViewedActivity)this.target, (String)this.extra);
         break;
      // Every type other than 0, 1 and 2 lands here.
      default:
         NProgressDialogFragment progressDialog = (NProgressDialogFragment)this.extra;
         TabFragmentPackage.fetchUssdPromotionData((TabFragmentPackage)this.target, progressDialog);
      }

   }
}
