/*
 * Routes money picks and dialog clicks to a CustomPackagePersonalO6MActivity, and each callback
 * reads kind in its own way.
 */
package com.sellania.myviettelV2.activity;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.sellania.myviettelV2.interfaces.ChooseMoneyListener;

public final class PersonalO6MActionRouter implements ChooseMoneyListener, UIDialogImageCustomEdit.UIDialogCustomListener {
  public final CustomPackagePersonalO6MActivity activity;
  public final int kind;

  public PersonalO6MActionRouter(CustomPackagePersonalO6MActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public void onChooseMoney(String money) {
    // For money picks, kind 0 sets the end amount and every other kind sets the start amount.
    switch(this.kind) {
      case 0: this.activity.handleEndMoneyPicked(money); break;
      default: this.activity.handleStartMoneyPicked(money); break;
    }
  }

  @Override
  public void onClick(Dialog dialog) {
    // For dialog clicks, kind 1 confirms success and kind 2 cancels it. Kind 0, like any other
    // value, opens the top-up screen.
    switch(this.kind) {
      case 1: this.activity.finishWithSuccessConfirm(dialog); break;
      case 2: this.activity.finishWithSuccessCancel(dialog); break;
      default: this.activity.openTopUpScreen(dialog);
    }
  }
}
