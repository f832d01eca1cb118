/*
 * Forwards a tap to one of five static handlers of CustomEditText, chosen by the action code given
 * at construction, always passing the bound editText and the tapped view.
 */
package com.obtevo;

import android.view.View;

public final class EditTextClickListener implements View.OnClickListener {
   public final CustomEditText editText;
   public final int action;

   public EditTextClickListener(CustomEditText editText, int action) {
      this.action = action;
      this.editText = editText;
   }

   @Override
   public final void onClick(View target) {
      switch (this.action) {
      case 0:
         CustomEditText.onClearTextClick(this.editText, target);
         return;
      case 1:
         CustomEditText.onEndIconClick(this.editText, target);
         return;
      case 2:
         CustomEditText.onStartIconClick(this.editText, target);
         return;
      case 3:
         CustomEditText.onInputClick(this.editText, target);
         return;
      // Action 4 and any unlisted code land on the container handler.
      default:
         CustomEditText.onContainerClick(this.editText, target);
      }
   }
}
