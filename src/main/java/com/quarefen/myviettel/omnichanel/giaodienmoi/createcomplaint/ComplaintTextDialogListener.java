/*
 * Routes dialog button clicks to CreateComplaintFragment along with a text value captured at
 * construction. The handler then receives both the dialog and that text. Id 0 selects
 * handleSuccessNewDismiss, and any other id selects handleSuccessNewConfirm.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.createcomplaint;

import android.app.Dialog;

import com.obtevo.UIDialogImageCustom;

public final class ComplaintTextDialogListener implements UIDialogImageCustom.UIDialogCustomListenerDismis,
        UIDialogImageCustom.UIDialogCustomListener {
  public final int id;

  public final CreateComplaintFragment target;

  /**
   * Fixed at construction and passed unchanged to whichever handler runs.
   */
  public final String itemTxt;

  public ComplaintTextDialogListener(CreateComplaintFragment target, String itemTxt, int id) {
    this.id = id;
    this.target = target;
    this.itemTxt = itemTxt;
  }

  @Override
  public final void onClick(Dialog dialog) {
    switch (id) {
      case 0: {
        CreateComplaintFragment.handleSuccessNewDismiss(target, itemTxt, dialog);
        break;
      }
      default: {
        CreateComplaintFragment.handleSuccessNewConfirm(target, itemTxt, dialog);
        break;
      }
    }
  }
}
