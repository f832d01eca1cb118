package com.quarefen.myviettel.family2019.add_member;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;

public final class FmcAddMemberFragment4DialogListener
implements UIDialogImageCustomEdit.UIDialogCustomListener {
  public final int actionIndex;
  public final FmcAddMemberFragment$4 owner;

  public FmcAddMemberFragment4DialogListener(FmcAddMemberFragment$4 owner, int actionIndex)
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
      FmcAddMemberFragment$4.confirmSuccessAndNotify(this.owner, dialog);
      return;
    case 0:
    }
    FmcAddMemberFragment$4.closeSuccessAndNotify(this.owner, dialog);
  }
}
