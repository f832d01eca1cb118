package com.sellania.myviettelV2.activity;

import java.util.concurrent.Callable;

/**
 * The activity field must match kind. Kinds 0–4 cast it to HomeEntertainmentActivity, and any
 * other kind casts it to NoticeDataActivity.
 */
public final class BaseActivityCallable implements Callable {
  public final NBaseActivity activity;
  public final int kind;

  public BaseActivityCallable(NBaseActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final Object call() {
    switch(this.kind) {
      case 0: return HomeEntertainmentActivity.applyMarginAndTransparentStatusbar((HomeEntertainmentActivity)this.activity);
      case 1: return HomeEntertainmentActivity.configureWindowStatusbarAndMargin((HomeEntertainmentActivity)this.activity);
      case 2: return HomeEntertainmentActivity.setPortraitAndTransparentStatusbar((HomeEntertainmentActivity)this.activity);
      case 3: return HomeEntertainmentActivity.applyTransparentStatusbarTask((HomeEntertainmentActivity)this.activity);
      case 4: return HomeEntertainmentActivity.restoreTransparentStatusbar((HomeEntertainmentActivity)this.activity);
      default: return NoticeDataActivity.loadPdfUri((NoticeDataActivity)this.activity);
    }
  }
}
