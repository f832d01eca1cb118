package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.fragment;

import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.ServiceGtgtDetailActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.SimSoBaseActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.adapter.ServiceDataAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * GTGT service callbacks. Results are written to lstServicePackage, whose observer rebuilds the
 * preview and the count title.
 */
class SelectPackDataFragment_3 implements ServiceDataAdapter.ResultListener {
   final SelectPackDataFragment fragment;

   public SelectPackDataFragment_3(SelectPackDataFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void clickDetailListener(ServicePackage servicePackage, boolean selected) {
      ServiceGtgtDetailActivity.start((SimSoBaseActivity)this.fragment.requireActivity(), selected, servicePackage, result -> onServiceDetailResult(servicePackage, result));
   }

   void onServiceDetailResult(ServicePackage servicePackage, Boolean result) {
      // The view model's list is edited in place and set again so observers fire. True adds the
      // service, and false removes one matching entry.
      List<ServicePackage> lst = fragment.getViewModel().lstServicePackage.getValue();
      if(lst == null) {
         lst = new ArrayList<>();
      }

      if(result) {
         lst.add(servicePackage);
      } else {
         lst.remove(servicePackage);
      }

      fragment.getViewModel().lstServicePackage.setValue(lst);
   }

   @Override
   public void clickSelectListener(List<ServicePackage> list) {
      this.fragment.getViewModel().lstServicePackage.setValue(list);
   }
}
