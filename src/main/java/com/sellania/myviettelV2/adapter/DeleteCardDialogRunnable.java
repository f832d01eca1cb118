/*
 * Holds one confirm-delete card dialog and acts on it only when run is called, with the action
 * fixed by the type passed to the constructor. Every call repeats that same action.
 */
package com.sellania.myviettelV2.adapter;

import com.sellania.myviettelV2.dialog.ConfirmDeleteVNPayCardDialog;

// Shows the dialog for type 0, dismisses it otherwise.
public final class DeleteCardDialogRunnable implements Runnable {
   public final int type;
   public final ConfirmDeleteVNPayCardDialog dialog;

   public DeleteCardDialogRunnable(ConfirmDeleteVNPayCardDialog dialog, int type) {
      this.type = type;
      this.dialog = dialog;
   }

   @Override
   public final void run() {
      if (this.type != 0) {
         this.dialog.dismiss();
      } else {
         this.dialog.show();
      }
   }
}
