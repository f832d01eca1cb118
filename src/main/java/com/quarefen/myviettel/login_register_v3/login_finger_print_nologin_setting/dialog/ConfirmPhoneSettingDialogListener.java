/*
 * Routes a click from a view in ConfirmPhoneSettingDialog to one of its two handlers, chosen by
 * the action code fixed at construction.
 */
package com.quarefen.myviettel.login_register_v3.login_finger_print_nologin_setting.dialog;

import android.view.View;

public final class ConfirmPhoneSettingDialogListener implements View.OnClickListener {
  public final int action;
  public final ConfirmPhoneSettingDialog dialog;

  public ConfirmPhoneSettingDialogListener(ConfirmPhoneSettingDialog dialog, int action) {
    this.action = action;
    this.dialog = dialog;
  }

  @Override public final void onClick(View view) {
    // Action 0 means close; any other value, not just 1, runs the confirm handler.
    switch (action) {
      case 0:
        dialog.handleCloseClick(view);
        break;
      default:
        dialog.handleConfirmClick(view);
        break;
    }
  }
}
