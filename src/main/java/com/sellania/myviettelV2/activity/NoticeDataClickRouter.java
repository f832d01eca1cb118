/*
 * Handles NoticeDataActivity clicks: kind 0 goes back, kind 1 downloads, and any other kind opens
 * the notification data, each with the clicked view.
 */
package com.sellania.myviettelV2.activity;

import android.view.View;

public final class NoticeDataClickRouter implements View.OnClickListener {
  public final NoticeDataActivity activity;
  public final int kind;

  public NoticeDataClickRouter(NoticeDataActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch(this.kind) {
      case 0: this.activity.handleBackClick(view); break;
      case 1: this.activity.handleDownloadClick(view); break;
      default: this.activity.openNotificationData(view);
    }
  }
}
