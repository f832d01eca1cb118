package com.sellania.myviettelV2.activity;

import java.util.concurrent.Callable;

/**
 * Holds no activity, so every branch is a static call. Kinds 0–3 go to HomeEntertainmentActivity,
 * and 4 or higher go to NMainActivity.
 */
public final class HomeMainCallable implements Callable {
  public final int kind;

  public HomeMainCallable(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object call() {
    switch(this.kind) {
      case 0: return HomeEntertainmentActivity.noOpVoidC();
      case 1: return HomeEntertainmentActivity.noOpVoidB();
      case 2: return HomeEntertainmentActivity.noOpVoidA();
      case 3: return HomeEntertainmentActivity.noOpVoidD();
      case 4: return NMainActivity.invokeInitSdkTv360Step2();
      case 5: return NMainActivity.initTv360Sdk();
      default: return NMainActivity.invokeInitSdkTv360Step9();
    }
  }
}
