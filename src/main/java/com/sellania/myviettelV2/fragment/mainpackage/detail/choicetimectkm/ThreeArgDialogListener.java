/*
 * Carries three string values into a dialog button click and passes them, with the dialog, to the
 * fragment's VNPay card confirm or decline handler.
 */
package com.sellania.myviettelV2.fragment.mainpackage.detail.choicetimectkm;

import android.app.Dialog;

public final class ThreeArgDialogListener implements com.obtevo.tech.UIDialogImageCustomEdit.UIDialogCustomListener {

   public final int kind;

   public final ChoiceTimeCtkmFragment fragment;

   public final String firstValue;

   public final String secondValue;

   public final String thirdValue;

   public ThreeArgDialogListener(ChoiceTimeCtkmFragment fragment, String value1, String value2, String value3, int i) {
      this.kind = i;
      this.fragment = fragment;
      this.firstValue = value1;
      this.secondValue = value2;
      this.thirdValue = value3;
   }

   public final void onClick(Dialog dialog) {

      // Kind 0 confirms and any other kind declines, with the same three values reaching either
      // handler unchanged.
      switch (kind) {
         case 0:

            this.fragment.onVnPayCardConfirm(this.firstValue, this.secondValue, this.thirdValue, dialog);

            break;

         default:

            this.fragment.onVnPayCardDecline(this.firstValue, this.secondValue, this.thirdValue, dialog);

            break;

      }
   }
}
