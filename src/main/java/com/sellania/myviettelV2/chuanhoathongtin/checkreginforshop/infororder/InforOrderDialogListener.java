/*
 * Adapts the fragment's dialog button handlers to the UIDialogCustomListener interface. The
 * fragment builds one instance per button with a type code, and when the dialog calls onClick the
 * Dialog is forwarded to the matching fragment method.
 */
package com.sellania.myviettelV2.chuanhoathongtin.checkreginforshop.infororder;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;

// Routes a dialog click to the fragment handler chosen by type.
public final class InforOrderDialogListener implements UIDialogImageCustomEdit.UIDialogCustomListener {
   public final int type;
   public final InforOrderShopFragment fragment;

   public InforOrderDialogListener(InforOrderShopFragment arg1, int i) {
       this.type = i;
       this.fragment = arg1;
   }

   @Override
   public final void onClick(Dialog dialog) {
       switch (this.type) {
           case 0:
               this.fragment.dismissMessageDialogAndReturnHomeWithSurveyOnSubmit(dialog);
               return;
           case 1:
               this.fragment.dismissDialogAndReturnHomeOnClose(dialog);
               return;
           case 2:
               this.fragment.dismissDialogAndReturnHomeWithSurveyOnSubmit(dialog);
               return;
           // Any type other than 0, 1 or 2, negative values included, reaches the message-dialog
           // close handler.
           default:
               this.fragment.dismissMessageDialogAndReturnHomeOnClose(dialog);
               return;
       }
   }
}
