/*
 * Carries two caller strings into NMainActivity popup steps for fixed-line accounts and FTTH
 * switching, so each dialog click or linked-account result reaches the activity with them. kind
 * selects the dialog step and is read only on click.
 */
package com.sellania.myviettelV2.activity;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.sellania.myviettel.activity.BaseActivity;

import java.util.ArrayList;

public final class MainActivityDialogRouter implements UIDialogImageCustomEdit.UIDialogCustomListener, BaseActivity.CheckLinkAcc {
  public final NMainActivity activity;
  public final String first;
  public final String second;
  public final int kind;

  public MainActivityDialogRouter(NMainActivity activity, String first, String second, int kind) {
    this.kind = kind;
    this.activity = activity;
    this.first = first;
    this.second = second;
  }

  @Override
  public void onCheckLinkAcc(ArrayList accounts) {
    // The account list from the link check is forwarded with both strings, whatever kind is.
    NMainActivity.invokeShowPopupAccountCoDinh22(this.activity, this.first, this.second, accounts);
  }

  @Override
  public void onClick(Dialog dialog) {
    // Kinds 0 and 1 run two fixed-line account steps, and 3 shows the FTTH switch popup. Kind 2,
    // or any value from 4 up, runs runSwitchFTTHAction.
    switch(this.kind) {
      case 0: NMainActivity.invokeShowPopupAccountCoDinh16(this.activity, this.first, this.second, dialog); break;
      case 1: NMainActivity.invokeShowPopupAccountCoDinh20(this.activity, this.first, this.second, dialog); break;
      case 3: NMainActivity.invokeShowPopupSwitchFtth(this.activity, this.first, this.second, dialog); break;
      default: NMainActivity.runSwitchFTTHAction(this.activity, this.first, this.second, dialog);
    }
  }
}
