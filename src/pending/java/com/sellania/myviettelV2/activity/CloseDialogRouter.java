/*
 * Closes an ActivityVtPayCashin_20 screen when the close button of the post-paid success dialog is
 * clicked. Kind 0 calls killScreenAndFinish, and every other kind calls killScreenAndFinishAlt.
 */
package com.sellania.myviettelV2.activity;

import com.sellania.myviettelV2.dialog.VtPaySuccessDialogPostPaid;

public final class CloseDialogRouter implements VtPaySuccessDialogPostPaid.ClickCloseDialog {
  public final ActivityVtPayCashin_20 target;
  public final int kind;

  public CloseDialogRouter(ActivityVtPayCashin_20 target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick() {
    switch(this.kind) {
      case 0: this.target.killScreenAndFinish(); break;
      default: this.target.killScreenAndFinishAlt(); break;
    }
  }
}
