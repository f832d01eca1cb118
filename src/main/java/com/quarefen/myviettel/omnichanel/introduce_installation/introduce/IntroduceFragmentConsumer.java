/*
 * RxJava Consumer that routes one emitted value to a static handler on
 * MVIntroduceInstallTabFragment, chosen by kind, so one class can fill either a success slot or an
 * error slot.
 */
package com.quarefen.myviettel.omnichanel.introduce_installation.introduce;

import io.reactivex.functions.Consumer;

public final class IntroduceFragmentConsumer implements Consumer {
  public final int kind;

  public final MVIntroduceInstallTabFragment fragment;

  public IntroduceFragmentConsumer(MVIntroduceInstallTabFragment mVIntroduceInstallTabFragment, int i) {
      this.kind = i;
      this.fragment = mVIntroduceInstallTabFragment;
  }

  // kind 0 forwards a Boolean result, any other kind forwards an error
  @Override
  public final void accept(Object obj) throws Exception {
      switch (this.kind) {
          case 0:
              MVIntroduceInstallTabFragment.handleResult(this.fragment, (Boolean) obj);
              return;
          default:
              MVIntroduceInstallTabFragment.handleError(this.fragment, (Throwable) obj);
              return;
      }
  }
}
