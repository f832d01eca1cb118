package com.jalrolix.ekyc.ui.card.card_preview;

import com.jalrolix.ekyc.data.config.request.EkycConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Fills CardPreviewFragment's injected config; the base fields go through BaseFragment_MembersInjector.
 */
@DaggerGenerated
public final class CardPreviewFragment_MembersInjector {
  private CardPreviewFragment_MembersInjector() {
  }

  @InjectedFieldSignature("com.jalrolix.ekyc.ui.card.card_preview.CardPreviewFragment.config")
  public static void injectConfig(CardPreviewFragment instance, EkycConfig config) {
    instance.config = config;
  }
}
