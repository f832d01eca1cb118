/*
 * Dialog click listener for ManagerPasswordFragment that chooses between its two ways of
 * dismissing the success dialog, using the type fixed at construction.
 */
package com.sellania.myviettel.fragment;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;

public final class PasswordDialogListener implements UIDialogImageCustomEdit.UIDialogCustomListener {
  public final int type;
  public final ManagerPasswordFragment fragment;

  public PasswordDialogListener(ManagerPasswordFragment fragment, final int type) {
    this.type = type;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(final Dialog dialog) {
    // Only type 0 takes the first handler. Every other value, negatives included, goes to the
    // submit variant.
    switch (this.type) {
      case 0:
        fragment.dismissSuccessDialog(dialog);
        break;
      default:
        fragment.dismissSuccessDialogOnSubmit(dialog);
    }
  }
}
