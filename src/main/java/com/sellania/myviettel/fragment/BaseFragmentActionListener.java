/*
 * Adapts one BaseFragment to two dialog callback interfaces. A button callback with an index
 * always goes to onPopupErrorDismiss, whatever the type. A click that passes the Dialog is routed
 * by the type fixed at construction.
 */
package com.sellania.myviettel.fragment;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.viewbox.InterfaceContract;

public final class BaseFragmentActionListener implements InterfaceContract.Button, UIDialogImageCustomEdit.UIDialogCustomListener {
  public final int type;
  public final BaseFragment fragment;

  public BaseFragmentActionListener(BaseFragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }

  @Override
  public void onClick(final int which) {
    fragment.onPopupErrorDismiss(which);
  }

  @Override
  public void onClick(final Dialog dialog) {
    // Only type 1 opens the rules. Every other value, 0 and negatives included, goes to the
    // confirm handler with the same dialog.
    switch (this.type) {
      case 1:
        fragment.openRulesVietlott(dialog);
        break;
      default:
        fragment.onVietlottConfirm(dialog);
    }
  }
}
