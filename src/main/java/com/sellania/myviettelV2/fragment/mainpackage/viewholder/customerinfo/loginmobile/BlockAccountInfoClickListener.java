/*
 * Routes a click to one of two handlers on the target by the index fixed at construction: 0 calls
 * onMobileTabClick, and any other value, negatives included, calls onFixTabClick.
 */
package com.sellania.myviettelV2.fragment.mainpackage.viewholder.customerinfo.loginmobile;

import android.view.View;

public final class BlockAccountInfoClickListener implements View.OnClickListener {
  public final int index;
  public final BlockAccountInfoMobile target;

  public BlockAccountInfoClickListener(BlockAccountInfoMobile target, int index) {
    this.index = index;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (index) {
      case 0: {
        target.onMobileTabClick(view);
        break;
      }
      default: {
        target.onFixTabClick(view);
        break;
      }
    }
  }
}
