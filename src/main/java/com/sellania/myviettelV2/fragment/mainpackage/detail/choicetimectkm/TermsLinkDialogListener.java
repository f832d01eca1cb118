/*
 * Supplies no-op back-press handling for a link dialog and a button handler that only dismisses
 * the dialog it is given.
 */
package com.sellania.myviettelV2.fragment.mainpackage.detail.choicetimectkm;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.dialog.LinkHtmlDialog;

public final class TermsLinkDialogListener
   implements LinkHtmlDialog.OnBackPressDialog, UIDialogImageCustomEdit.UIDialogCustomListener {
   public TermsLinkDialogListener() {
   }

   public final void onBackPressDialog() {
   }

   public final void onClick(Dialog dialog) {
      dialog.dismiss();
   }
}
