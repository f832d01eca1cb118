/*
 * Sends a view click to one of two static MVMyOrderDetailFragment handlers, chosen by the mode
 * fixed at construction, passing along the fragment and the clicked view.
 */
package com.quarefen.myviettel.omnichanel.screen.historylist.myOrderDetail;

import android.view.View;

public final class MVMyOrderDetailClickListener implements View.OnClickListener {
  public final /* synthetic */ int mode;
  public final /* synthetic */ MVMyOrderDetailFragment fragment;

  public /* synthetic */ MVMyOrderDetailClickListener(MVMyOrderDetailFragment fragment, int mode){
    this.mode = mode;
    this.fragment = fragment;
    }


    @Override
  public final void onClick(View v) {
    switch (this.mode){
      case 0:
        MVMyOrderDetailFragment.onContinueOrderClick(this.fragment, v);
        return;
      // Mode 0 continues the order, and every other mode value dials the staff phone.
      default:
        MVMyOrderDetailFragment.onDialStaffPhoneClick(this.fragment, v);
      }
    }
}
