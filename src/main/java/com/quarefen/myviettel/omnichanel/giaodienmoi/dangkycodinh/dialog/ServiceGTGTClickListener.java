/*
 * Routes a click on the service dialog to one of its two static handlers: action 0 goes to
 * handleCloseClick, and any other value goes to handleDismissClick.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkycodinh.dialog;

import android.view.View;

public final class ServiceGTGTClickListener implements View.OnClickListener {
  public final int action;

  public final ServiceGTGTDialog dialog;

  public ServiceGTGTClickListener(ServiceGTGTDialog dialog, int action) {
    this.action = action;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:
        ServiceGTGTDialog.handleCloseClick(dialog, view);
        break;
      default:
        ServiceGTGTDialog.handleDismissClick(dialog, view);
    }
  }
}
