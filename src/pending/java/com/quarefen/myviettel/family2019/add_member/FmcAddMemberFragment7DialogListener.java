package com.quarefen.myviettel.family2019.add_member;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;

public final class FmcAddMemberFragment7DialogListener
implements UIDialogImageCustomEdit.UIDialogCustomListener {
  public final int actionIndex;
  public final FmcAddMemberFragment$7 owner;

  public FmcAddMemberFragment7DialogListener(FmcAddMemberFragment$7 owner, int actionIndex)
  {
    this.actionIndex = actionIndex;
    this.owner = owner;
  }

  @Override
  public final void onClick(Dialog dialog)
  {
    // actionIndex 0 falls out of the switch to closeSuccessAndNotify; any other value runs
    // confirmSuccessAndNotify.
    switch (this.actionIndex)
    {
    default:
      FmcAddMemberFragment$7.confirmSuccessAndNotify(this.owner, dialog);
      return;
    case 0:
    }
    FmcAddMemberFragment$7.closeSuccessAndNotify(this.owner, dialog);
  }
}
