/*
 * Runnable that picks one of three activity methods by an int code fixed at construction; the held
 * activity must be the class that code casts to, or run throws ClassCastException.
 */
package com.quarefen.myviettel.activity;

import com.sellania.myviettel.activity.BaseActivity;

public final class ActivityRunnable implements Runnable {
   public final int type;
   public final BaseActivity activity;

   public ActivityRunnable(BaseActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void run() {
      switch(this.type) {
      case 0:
         ((ChangePackCDActivity)this.activity).showKeyboardOnOtp();
         return;
      case 1:
         ((GemTrangThaiTheCaoActivity)this.activity).checkSurvey();
         return;
      default:
         ((MainActivity)this.activity).openDeepLinkOnCreate();
      }
   }
}
