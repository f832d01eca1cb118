/*
 * Routes a view click to one of two fragment handlers chosen by the kind given at construction, so
 * one listener class serves two buttons.
 */
package com.sellania.myviettelV2.fragment.mainpackage.detail.choicetimectkm;

import android.view.View;

public final class FragmentClickRouter implements View.OnClickListener {
   public final int kind;

   public final ChoiceTimeCtkmFragment fragment;

   public FragmentClickRouter(ChoiceTimeCtkmFragment choiceTimeCtkmFragment, int i) {
      this.kind = i;
      this.fragment = choiceTimeCtkmFragment;
   }




   public final void onClick(View view) {

      // Only kind 0 goes to onRegisterLaterClick; any other value, not only 1, falls to
      // onPaymentDialogClose.
      switch (kind) {
         case 0:

            this.fragment.onRegisterLaterClick(view);

            break;

         default:

            this.fragment.onPaymentDialogClose(view);

            break;

      }
   }
}
