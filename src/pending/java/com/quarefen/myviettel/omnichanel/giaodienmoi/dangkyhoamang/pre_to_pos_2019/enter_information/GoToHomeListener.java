package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.enter_information;

import com.sellania.myviettelV2.dialog.VtPaySuccessDialog;

/**
 * The type of target depends on actionId. For 0 it must be an EnterInformationPresenter$1$1; for
 * any other id it must be an EnterInformationPresenter. A mismatch throws ClassCastException only
 * when gotoHome fires.
 */
public final class GoToHomeListener implements VtPaySuccessDialog.IGotoHomeCallback {

  public final int actionId;
  public final Object target;

  @Override
  public final void gotoHome() {
    switch (actionId) {
      case 0:
        EnterInformationPresenter$1$1.callGoToHome((EnterInformationPresenter$1$1) this.target);
        break;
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
