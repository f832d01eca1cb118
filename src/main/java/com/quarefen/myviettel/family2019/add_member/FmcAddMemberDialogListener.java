/*
 * Forwards a button tap on an add-member dialog to one of three fragment actions, chosen by the
 * actionIndex fixed at construction.
 */
package com.quarefen.myviettel.family2019.add_member;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;

public final class FmcAddMemberDialogListener
implements UIDialogImageCustomEdit.UIDialogCustomListener {
  public final int actionIndex;
  public final FmcAddMemberFragment fragment;

  public FmcAddMemberDialogListener(FmcAddMemberFragment fragment, int actionIndex)
  {
    this.actionIndex = actionIndex;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(Dialog dialog)
  {
    // Index 1 cancels, index 0 falls out of the switch to confirmCompleted, and every other index
    // submits the invite.
    switch (this.actionIndex)
    {
    default:
      this.fragment.submitInvite(dialog);
      return;
    case 1:
      this.fragment.cancelAddMember(dialog);
      return;
    case 0:
    }
    this.fragment.confirmCompleted(dialog);
  }
}
