/*
 * Sends a view click to one of three static NBaseActivity handlers, passing the stored activity
 * and the clicked view.
 */
package com.sellania.myviettelV2.activity;

import android.view.View;

public final class BaseActivityClickRouter implements View.OnClickListener {
  public final NBaseActivity activity;
  public final int kind;

  public BaseActivityClickRouter(NBaseActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // Kind 0 picks the primary handler and 1 the secondary. Every other value, negatives included,
    // picks the tertiary one.
    switch(this.kind) {
      case 0: NBaseActivity.onPrimaryClick(this.activity, view); break;
      case 1: NBaseActivity.onSecondaryClick(this.activity, view); break;
      default: NBaseActivity.onTertiaryClick(this.activity, view);
    }
  }
}
