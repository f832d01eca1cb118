/*
 * Carries two string values into a dialog button click and passes them, with the dialog, to the
 * fragment's ZaloPay or MoMo link-confirm handler.
 */
package com.sellania.myviettelV2.fragment.mainpackage.detail.choicetimectkm;

import android.app.Dialog;

public final class ModalDialogClickListener implements com.obtevo.tech.UIDialogImageCustomEdit.UIDialogCustomListener {
   public final int kind;

   public final ChoiceTimeCtkmFragment fragment;

   public final String firstValue;

   public final String secondValue;

   public ModalDialogClickListener(ChoiceTimeCtkmFragment choiceTimeCtkmFragment, String str, String str2, int i) {
      this.kind = i;
      this.fragment = choiceTimeCtkmFragment;
      this.firstValue = str;
      this.secondValue = str2;
   }

   public final void onClick(Dialog dialog) {

      // Kind 0 selects ZaloPay; every other kind selects MoMo.
      switch (kind) {
         case 0:
            this.fragment.onZaloPayLinkConfirm(this.firstValue, this.secondValue, dialog);

            break;

         default:
            this.fragment.onMomoLinkConfirm(this.firstValue, this.secondValue, dialog);

            break;

      }
   }
}
