/*
 * Opens the screen that a notification points to on an NMainActivity when run. Kind 0 uses
 * invokeDeepLinkToScreenInternal39, and every other kind uses invokeDeepLinkToScreenInternal40.
 * Both receive the stored activity and notification.
 */
package com.sellania.myviettelV2.activity;

import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;

public final class MainActivityNotificationRunnable implements Runnable {
  public final NMainActivity activity;
  public final AppNotificationV3 notification;
  public final int kind;

  public MainActivityNotificationRunnable(NMainActivity activity, AppNotificationV3 notification, int kind) {
    this.kind = kind;
    this.activity = activity;
    this.notification = notification;
  }

  @Override
  public final void run() {
    // The notification is read from the field at run time, so the object given to the constructor
    // is the one that reaches the handler.
    switch(this.kind) {
      case 0: {
        AppNotificationV3 notification = this.notification;
        NMainActivity.invokeDeepLinkToScreenInternal39(this.activity, notification);
        break;
      }
      default: {
        AppNotificationV3 notification = this.notification;
        NMainActivity.invokeDeepLinkToScreenInternal40(this.activity, notification);
      }
    }
  }
}
