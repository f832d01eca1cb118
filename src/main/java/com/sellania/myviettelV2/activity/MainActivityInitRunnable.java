/*
 * Switches NMainActivity to its home tab when run; it holds no state and makes a single static
 * call.
 */
package com.sellania.myviettelV2.activity;

public final class MainActivityInitRunnable implements Runnable {
  @Override
  public final void run() {
    NMainActivity.switchToHomeTab();
  }
}
