package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.enter_information;

import com.sellania.myviettelV2.dialog.VtPaySuccessDialog;

/**
 * The target must be an EnterInformationPresenter, whatever the actionId: both success dialogs
 * go home through it. A mismatch throws ClassCastException only when gotoHome fires.
 */
public final class GoToHomeListener implements VtPaySuccessDialog.IGotoHomeCallback {

  public final int actionId;
  public final Object target;

  @Override
  public final void gotoHome() {
    switch (actionId) {
      case 0:
      default:
        EnterInformationPresenter.callGoToHome((EnterInformationPresenter) this.target);
        break;
    }
    return;
  }

  public GoToHomeListener(Object obj, int i) {
    this.actionId = i;
    this.target = obj;
  }
}
