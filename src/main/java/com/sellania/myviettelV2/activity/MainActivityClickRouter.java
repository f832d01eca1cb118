package com.sellania.myviettelV2.activity;

import android.view.View;

/**
 * Kind 0 calls invokeUpdateBottomNavigation, and every other kind calls closeFabMenu
 * with the same view.
 */
public final class MainActivityClickRouter implements View.OnClickListener {
  public final NMainActivity activity;
  public final int kind;

  public MainActivityClickRouter(NMainActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch(this.kind) {
      case 0: NMainActivity.invokeUpdateBottomNavigation(this.activity, view); break;
      default: this.activity.closeFabMenu(view); break;
    }
  }
}
