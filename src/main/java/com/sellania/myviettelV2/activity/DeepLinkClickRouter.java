/*
 * Handles clicks on a DeepLinkQRCodeActivity view. Kind 0 closes the activity, and any other kind
 * hands the clicked view to handleHomeClick.
 */
package com.sellania.myviettelV2.activity;

import android.view.View;

public final class DeepLinkClickRouter implements View.OnClickListener {
  public final DeepLinkQRCodeActivity activity;
  public final int kind;

  public DeepLinkClickRouter(DeepLinkQRCodeActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch(this.kind) {
      case 0: this.activity.finish(); break;
      default: this.activity.handleHomeClick(view);
    }
  }
}
