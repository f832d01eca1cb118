/*
 * Runs one of six TV360 SDK start steps on an NMainActivity as a Callable and returns that step's
 * result.
 */
package com.sellania.myviettelV2.activity;

import java.util.concurrent.Callable;

public final class MainActivityCallable implements Callable {
  public final NMainActivity activity;
  public final int kind;

  public MainActivityCallable(NMainActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final Object call() {
    // Kinds 0 to 4 map to step 1, step 4, step 5, the portrait set-up and step 7. Kind 5 and any
    // other value, negatives included, run step 8.
    switch(this.kind) {
      case 0: return NMainActivity.invokeInitSdkTv360Step1(this.activity);
      case 1: return NMainActivity.invokeInitSdkTv360Step4(this.activity);
      case 2: return NMainActivity.invokeInitSdkTv360Step5(this.activity);
      case 3: return NMainActivity.initTv360Portrait(this.activity);
      case 4: return NMainActivity.invokeInitSdkTv360Step7(this.activity);
      default: return NMainActivity.invokeInitSdkTv360Step8(this.activity);
    }
  }
}
