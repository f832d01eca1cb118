/*
 * Routes a click from a view in ConfirmSettingFingerDialog to one of three handlers, chosen by the
 * action code fixed at construction.
 */
package com.quarefen.myviettel.login_register_v3.login_finger_print_nologin_setting.dialog;

import android.view.View;

public final class ConfirmSettingFingerDialogListener implements View.OnClickListener {
  public final int action;
  public final ConfirmSettingFingerDialog dialog;

  public ConfirmSettingFingerDialogListener(ConfirmSettingFingerDialog dialog, int action) {
    this.action = action;
    this.dialog = dialog;
  }

  @Override public final void onClick(View view) {
    // 0 runs the close-button handler and 1 the close-image handler; every other value runs the
    // setting handler.
    switch (action) {
      case 0:
        dialog.handleCloseButtonClick(view);
        break;
      case 1:
        dialog.handleCloseImageClick(view);
        break;
      default:
        dialog.handleSettingClick(view);
        break;
    }
  }
}
