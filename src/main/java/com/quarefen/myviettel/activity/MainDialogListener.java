/*
 * Dialog click listener that carries one string into a MainActivity static handler: code 0 goes to
 * confirmSwitchFtth and any other code to callPopupTinhNangChoAccountDialog, each also receiving
 * the clicked dialog.
 */
package com.quarefen.myviettel.activity;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;

public final class MainDialogListener implements UIDialogImageCustomEdit.UIDialogCustomListener {
   public final int type;
   public final MainActivity activity;
   public final String text;

   public MainDialogListener(MainActivity activity, String text, int type) {
      this.type = type;
      this.activity = activity;
      this.text = text;
   }

   @Override
   public final void onClick(Dialog dialog) {
      switch(this.type) {
      case 0:
         MainActivity.confirmSwitchFtth(this.activity, this.text, dialog);
         return;
      default:
         MainActivity.callPopupTinhNangChoAccountDialog(this.activity, this.text, dialog);
      }
   }
}
