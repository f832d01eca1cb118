/*
 * Carries a fragment, a string, a promotion model and a type into a CDT registration callback. On
 * success it forwards all of them, plus the order data, to one of two TabFragmentPackage handlers.
 * Type 0 selects the VNPAY order path; any other value selects the VNPAY card token path.
 */
package com.sellania.myviettelV2.fragment.mainpackage;

import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettelV2.fragment.mainpackage.promotionpostpay.callapi.RegisterPackageWithCDT;

public final class TabRegisterWithCdtCallback implements RegisterPackageWithCDT.CallBackRegisterPackageWithCDT {
   public final TabFragmentPackage fragment;
   public final String text;
   public final PromotionModel model;
   public final int type;

   public TabRegisterWithCdtCallback(TabFragmentPackage fragment, String text, PromotionModel model, int type) {
      this.type = type;
      this.fragment = fragment;
      this.text = text;
      this.model = model;
   }

   @Override
   public final void onRegisterSuccess(OmiPreOrderV2Result.Data data) {
      switch(this.type) {
      case 0:
         PromotionModel promotionModel = this.model;
         TabFragmentPackage.onVnpayOrderSuccess(this.fragment, this.text, promotionModel, data);
         break;
      // Every type other than 0, including negative values, takes the card token path.
      default:
         PromotionModel cardPromotionModel = this.model;
         TabFragmentPackage.onVnpayCardTokenOrderSuccess(this.fragment, this.text, cardPromotionModel, data);
      }

   }
}
