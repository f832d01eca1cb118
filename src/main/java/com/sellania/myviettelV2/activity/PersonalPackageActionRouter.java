/*
 * Routes money picks and dialog clicks to a CustomPackagePersonalActivity; kind matters only for
 * dialog clicks.
 */
package com.sellania.myviettelV2.activity;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.sellania.myviettelV2.interfaces.ChooseMoneyListener;

public final class PersonalPackageActionRouter implements UIDialogImageCustomEdit.UIDialogCustomListener, ChooseMoneyListener {
  public final CustomPackagePersonalActivity activity;
  public final int kind;

  public PersonalPackageActionRouter(CustomPackagePersonalActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public void onChooseMoney(String money) {
    // Money picks ignore kind, so every instance forwards the chosen amount to the same method.
    this.activity.onMoneyChosen(money);
  }

  @Override
  public void onClick(Dialog dialog) {
    // Kind 0 submits the top-up dialog and kind 1 confirms the success dialog. Any other value
    // cancels the success dialog.
    switch(this.kind) {
      case 0: this.activity.onTopUpDialogSubmitted(dialog); break;
      case 1: this.activity.onSuccessDialogConfirmed(dialog); break;
      default: this.activity.onSuccessDialogCancelled(dialog); break;
    }
  }
}
