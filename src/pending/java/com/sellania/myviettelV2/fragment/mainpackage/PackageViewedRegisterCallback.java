/*
 * Holds a PackageViewedActivity, a code, a name, a promotion model and a type, so that a
 * successful CDT registration returns to the activity with all of them plus the order data. Type 0
 * goes to the CDT pre-order result handler. Any other value goes to the VNPAY CDT handler.
 */
package com.sellania.myviettelV2.fragment.mainpackage;

import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettelV2.fragment.mainpackage.promotionpostpay.callapi.RegisterPackageWithCDT;

public final class PackageViewedRegisterCallback implements RegisterPackageWithCDT.CallBackRegisterPackageWithCDT {
   public final PackageViewedActivity activity;
   public final String code;
   public final String name;
   public final PromotionModel model;
   public final int type;

   public PackageViewedRegisterCallback(PackageViewedActivity activity, String code, String name, PromotionModel model, int type) {
      this.type = type;
      this.activity = activity;
      this.code = code;
      this.name = name;
      this.model = model;
   }

   @Override
   public void onRegisterSuccess(OmiPreOrderV2Result.Data data) {
      switch(this.type) {
      case 0:
         PackageViewedActivity.invokeCdtOmiPreOrderResult(this.activity, this.code, this.name, this.model, data);
         break;
      // Every type other than 0 lands here, so the VNPAY path is the fallback for unexpected
      // values.
      default:
         PackageViewedActivity.invokeVnpayCdtOmiPreOrderResult(this.activity, this.code, this.name, this.model, data);
      }

   }
}
