/*
 * Runnable shared by three screens: code 0 shows a message string on ChangePackCDActivity, code 1
 * runs a notification deep link on MainActivity, and any other code starts an NFC card check with
 * an IsoDep tag. The activity and data must match that code's casts.
 */
package com.quarefen.myviettel.activity;

import android.nfc.tech.IsoDep;

import androidx.appcompat.app.AppCompatActivity;

import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;

public final class MainRunnable implements Runnable {
   public final int type;
   public final AppCompatActivity activity;
   public final Object data;

   public MainRunnable(AppCompatActivity activity, Object data, int type) {
      this.type = type;
      this.activity = activity;
      this.data = data;
   }

   @Override
   public final void run() {
      switch(this.type) {
      case 0:
         ChangePackCDActivity.invokeShowMessage((ChangePackCDActivity)this.activity, (String)this.data);
         return;
      case 1:
         MainActivity.runDeepLinkNotification((MainActivity)this.activity, (AppNotificationV3)this.data);
         return;
      default:
         ((VTAINFCScanningActivity)this.activity).startCardCheck((IsoDep)this.data);
      }
   }
}
