/*
 * Forwards a click to the target by the index fixed at construction: 0 calls onAddAccountClick, 1
 * onManageAccountClick, 2 onPayClick, and every other value onSeeMoreClick, so one class can serve
 * four buttons.
 */
package com.sellania.myviettelV2.fragment.mainpackage.viewholder.customerinfo.loginmobile;

import android.view.View;

public final class BlockFixSecondClickListener implements View.OnClickListener {
  public final int index;

  public final BlockFixSecond target;

  public BlockFixSecondClickListener(BlockFixSecond target, int index) {
    this.index = index;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (index) {
      case 0: {
        target.onAddAccountClick(view);
        break;
      }
      case 1: {
        target.onManageAccountClick(view);
        break;
      }
      case 2: {
        target.onPayClick(view);
        break;
      }
      default: {
        target.onSeeMoreClick(view);
        break;
      }
    }
  }
}
