package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.fragment;

import com.quarefen.myviettel.model.PackageChange;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.PackDataDetailActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.SimSoBaseActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.adapter.PackDataAdapter;

/**
 * Pack list callbacks. Every choice goes through packageChange, whose observer refreshes the
 * preview and the Continue button.
 */
class SelectPackDataFragment_2 implements PackDataAdapter.ResultListener {
   final SelectPackDataFragment fragment;

   public SelectPackDataFragment_2(SelectPackDataFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void clickDetailListener(PackageChange change, boolean selected) {
      // The detail screen returns true to select this pack. False clears the selection entirely,
      // even if a different pack was selected.
      PackDataDetailActivity.start((SimSoBaseActivity)this.fragment.requireActivity(), selected, change, result -> onDetailResult(change, result));
   }

   void onDetailResult(PackageChange change, Boolean result) {
      if(result) {
         fragment.getViewModel().packageChange.setValue(change);
      } else {
         fragment.getViewModel().packageChange.setValue(null);
      }
   }

   @Override
   public void clickSelectListener(PackageChange change) {
      this.fragment.getViewModel().packageChange.setValue(change);
   }

   @Override
   public void selectConflictListener(PackageChange change) {
      this.fragment.showDialogConflictSelectService();
   }
}
