package com.sellania.myviettelV2.activity;

import java.util.concurrent.Callable;

/**
 * Holds no activity, so every branch is a static call to NMainActivity's TV360 SDK start steps
 * (kinds 4, 5 and higher).
 */
public final class HomeMainCallable implements Callable {
  public final int kind;

  public HomeMainCallable(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object call() {
    switch(this.kind) {
      case 4: return NMainActivity.invokeInitSdkTv360Step2();
      case 5: return NMainActivity.initTv360Sdk();
      default: return NMainActivity.invokeInitSdkTv360Step9();
    }
  }
}
