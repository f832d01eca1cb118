package com.jalrolix.ekyc.ui.card.card_capture;

import com.jalrolix.ekyc.data.config.request.EkycConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Fills CardCaptureFragment's injected config; the base fields go through BaseFragment_MembersInjector.
 */
@DaggerGenerated
public final class CardCaptureFragment_MembersInjector {
  private CardCaptureFragment_MembersInjector() {
  }

  @InjectedFieldSignature("com.jalrolix.ekyc.ui.card.card_capture.CardCaptureFragment.config")
  public static void injectConfig(CardCaptureFragment instance, EkycConfig config) {
    instance.config = config;
  }
}
