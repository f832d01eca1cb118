/*
 * View click listener that calls forwardToggleFabMode for code 0 and forwardHideFabMode for every
 * other code, passing the clicked view along.
 */
package com.quarefen.myviettel.activity;

import android.view.View;

public final class MainClickListener implements View.OnClickListener {
   public final int type;
   public final MainActivity activity;

   public MainClickListener(MainActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch(this.type) {
      case 0:
         this.activity.forwardToggleFabMode(view);
         return;
      default:
         this.activity.forwardHideFabMode(view);
      }
   }
}
