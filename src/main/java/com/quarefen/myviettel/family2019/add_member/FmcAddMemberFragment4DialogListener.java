/*
 * Forwards a tap on the add-member success dialog to the owning fragment, which closes the dialog
 * and reloads; actionIndex is kept but leads to the same call.
 */
package com.quarefen.myviettel.family2019.add_member;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;

public final class FmcAddMemberFragment4DialogListener
implements UIDialogImageCustomEdit.UIDialogCustomListener {
  public final int actionIndex;
  public final FmcAddMemberFragment owner;

  public FmcAddMemberFragment4DialogListener(FmcAddMemberFragment owner, int actionIndex)
  {
    this.actionIndex = actionIndex;
    this.owner = owner;
  }

  @Override
  public final void onClick(Dialog dialog)
  {
    // Both buttons of the success dialog close it the same way.
    switch (this.actionIndex)
    {
    default:
      this.owner.closeSuccessAndReload(dialog);
      return;
    case 0:
    }
    this.owner.closeSuccessAndReload(dialog);
  }
}
