/*
 * Forwards a click on a dialog view, together with the stored FragmentPackage, Dialog and string,
 * to one of three static FragmentPackage handlers. Action 0 goes to relayShowPopupOtpConfirm, 1
 * goes to handlePopupOtpClick, and any other value goes to handleDialogViewClick.
 */
package com.sellania.myviettelV2.fragment.mainpackage;

import android.app.Dialog;
import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
   public final FragmentPackage fragment;
   public final Dialog dialog;
   public final String text;
   public final int action;

   public DialogClickListener(FragmentPackage fragmentPackage, Dialog dialog, String string, int action) {
      this.action = action;
      this.fragment = fragmentPackage;
      this.dialog = dialog;
      this.text = string;
   }

    /**
     * This constructor fixes the action at 2, so its instances always reach handleDialogViewClick.
     * It takes text before dialog, the reverse of the other constructor's order.
     */
    public DialogClickListener(FragmentPackage fragment, String text, Dialog dialog) {
        this.action = 2;
        this.fragment = fragment;
        this.text = text;
        this.dialog = dialog;
    }

    // The action chosen at construction selects which FragmentPackage handler runs.
    @Override
    public final void onClick(View view) {
      Dialog dialog;
      String str;
      switch(this.action) {
      case 0:
         dialog = this.dialog;
         str = this.text;
         FragmentPackage.relayShowPopupOtpConfirm(dialog, view, this.fragment, str);
         break;
      case 1:
         dialog = this.dialog;
         str = this.text;
         FragmentPackage.handlePopupOtpClick(dialog, view, this.fragment, str);
         break;
      // Every action other than 0 and 1 lands here, negative values included.
      default:
         dialog = this.dialog;
         str = this.text;
         FragmentPackage.handleDialogViewClick(dialog, view, this.fragment, str);
      }

   }
}
