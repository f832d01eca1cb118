/*
 * Runs one activity method as a Callable, with kind choosing which, and returns that method's
 * result unchanged as the call result.
 */
package com.sellania.myviettelV2.activity;

import java.util.concurrent.Callable;

public final class BaseActivityCallable implements Callable {
  public final NBaseActivity activity;
  public final int kind;

  public BaseActivityCallable(NBaseActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final Object call() {
    // Kinds 0 to 4 cast activity to HomeEntertainmentActivity, and kinds 3 and 4 both end in
    // restoreTransparentStatusbar. Any other kind casts to NoticeDataActivity, so kind 7 built
    // with a HomeEntertainmentActivity throws ClassCastException only when call runs.
    switch(this.kind) {
      case 0: return ((HomeEntertainmentActivity)this.activity).applyMarginAndTransparentStatusbar();
      case 1: return ((HomeEntertainmentActivity)this.activity).configureWindowStatusbarAndMargin();
      case 2: return ((HomeEntertainmentActivity)this.activity).setPortraitAndTransparentStatusbar();
      case 3: return ((HomeEntertainmentActivity)this.activity).restoreTransparentStatusbar();
      case 4: return ((HomeEntertainmentActivity)this.activity).restoreTransparentStatusbar();
      default: return ((NoticeDataActivity)this.activity).loadPdfInBackground();
    }
  }
}
