package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.fragment;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.VasType;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.viewmodel.BuySimViewModel;
import com.quarefen.myviettel.omnichanel.model.ListNumberResult;
import com.quarefen.myviettel.omnichanel.model.NumberModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.dialog.InputCaptchaDialog;

import java.util.List;

/**
 * Callbacks for the number query started by getListSimNumber.
 */
class SelectPackDataFragment_7 implements BuySimViewModel.QuerySimResult {
   final SelectPackDataFragment fragment;

   public SelectPackDataFragment_7(SelectPackDataFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onResult(List<NumberModel> list) {
      this.fragment.initDataRcvSim(list);
      // Data SIMs have no number picker, so the first returned number is selected automatically.
      if(this.fragment.getViewModel().vasType.getValue().equals(VasType.DATA)) {
         this.fragment.getViewModel().simNumber.setValue(list.get(0));
      }

   }

   @Override
   public void onShowCapCha(String sim, int position) {
      // The list returned through the captcha dialog goes through the same display path as a
      // normal query.
      InputCaptchaDialog dialog = new InputCaptchaDialog(sim, position, this::onCaptchaResult);
      dialog.show(this.fragment.getChildFragmentManager(), dialog.getTag());
   }

   void onCaptchaResult(ListNumberResult result) {
      fragment.initDataRcvSim(result.getData());
   }
}
