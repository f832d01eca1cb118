/*
 * Runs one of two bottom-scroll steps on a DetailStoreActivity: kind 0 calls scrollToBottom, and
 * every other kind calls scrollToBottomPosted.
 */
package com.sellania.myviettelV2.activity;

public final class DetailStoreRunnable implements Runnable {
  public final DetailStoreActivity activity;
  public final int kind;

  public DetailStoreRunnable(DetailStoreActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void run() {
    switch(this.kind) {
      case 0: DetailStoreActivity.scrollToBottom(this.activity); break;
      default: DetailStoreActivity.scrollToBottomPosted(this.activity);
    }
  }
}
