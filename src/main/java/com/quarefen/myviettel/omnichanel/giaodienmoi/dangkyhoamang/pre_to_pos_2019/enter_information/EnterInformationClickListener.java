/*
 * Routes clicks from the screen's option views (payment method, delivery mode, charge timing,
 * package details and the address-by-CCCD toggle) to the fragment. There is one instance per view,
 * and an actionId fixed at construction picks the handler.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.enter_information;

import android.view.View;

public final class EnterInformationClickListener implements View.OnClickListener {

  public final int actionId;
  public final EnterInformationFragment fragment;

  @Override
  public final void onClick(View view) {
    // Ids 0 through 8 map to the named handlers. Any other value, such as 9 or -1, reaches
    // onPaymentVtpaySelected.
    switch (actionId) {
      case 0:
        this.fragment.onPaymentAtmSelected(view);
        break;
      case 1:
        this.fragment.onGetAddressByCccdToggle(view);
        break;
      case 2:
        this.fragment.onAtStoreSelected(view);
        break;
      case 3:
        this.fragment.onAtHomeSelected(view);
        break;
      case 4:
        this.fragment.onOnlineSelected(view);
        break;
      case 5:
        this.fragment.showPackageDetailDialog(view);
        break;
      case 6:
        this.fragment.onChargeBeforeSelected(view);
        break;
      case 7:
        this.fragment.onChargeLaterSelected(view);
        break;
      case 8:
        this.fragment.onPaymentAfterSelected(view);
        break;
      default:
        this.fragment.onPaymentVtpaySelected(view);
        break;
    }
    return;
  }

  public EnterInformationClickListener(EnterInformationFragment enterInformationFragment, int i) {
    this.actionId = i;
    this.fragment = enterInformationFragment;
  }
}
