package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.enter_information;

import android.view.View;

/**
 * One class serves several buttons. The actionId given at construction picks which fragment
 * handler runs, and it never changes afterwards.
 */
public final class EnterInformationClickListener implements View.OnClickListener {

  public final int actionId;
  public final EnterInformationFragment fragment;

  @Override
  public final void onClick(View view) {
    switch (actionId) {
      case 0:
        EnterInformationFragment.onPaymentAtmClicked(this.fragment, view);
        break;
      case 1:
        EnterInformationFragment.onGetAddressByCccdClicked(this.fragment, view);
        break;
      case 2:
        EnterInformationFragment.onAtStoreClicked(this.fragment, view);
        break;
      case 3:
        EnterInformationFragment.onAtHomeClicked(this.fragment, view);
        break;
      case 4:
        EnterInformationFragment.onOnlineClicked(this.fragment, view);
        break;
      case 5:
        EnterInformationFragment.showPackageDetail(this.fragment, view);
        break;
      case 6:
        EnterInformationFragment.onChargeBeforeClicked(this.fragment, view);
        break;
      case 7:
        EnterInformationFragment.onChargeLaterClicked(this.fragment, view);
        break;
      case 8:
        EnterInformationFragment.onPaymentAfterClicked(this.fragment, view);
        break;
      // Any actionId outside 0 to 8 falls through to the Vtpay payment handler. A mistyped id
      // therefore triggers that handler silently instead of failing.
      default:
        EnterInformationFragment.onPaymentVtpayClicked(this.fragment, view);
        break;
    }
    return;
  }

  public EnterInformationClickListener(EnterInformationFragment enterInformationFragment, int i) {
    this.actionId = i;
    this.fragment = enterInformationFragment;
  }
}
