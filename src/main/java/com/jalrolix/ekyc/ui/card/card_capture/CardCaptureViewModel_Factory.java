package com.jalrolix.ekyc.ui.card.card_capture;

import android.content.Context;
import com.jalrolix.ekyc.data.config.request.EkycConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new CardCaptureViewModel on each get; the component caches none.
 */
@DaggerGenerated
public final class CardCaptureViewModel_Factory implements Factory<CardCaptureViewModel> {
  private final Provider<EkycConfig> configProvider;

  private final Provider<Context> contextProvider;

  public CardCaptureViewModel_Factory(Provider<EkycConfig> configProvider, Provider<Context> contextProvider) {
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CardCaptureViewModel get() {
    return newInstance(configProvider.get(), contextProvider.get());
  }

  public static CardCaptureViewModel_Factory create(Provider<EkycConfig> configProvider, Provider<Context> contextProvider) {
    return new CardCaptureViewModel_Factory(configProvider, contextProvider);
  }

  public static CardCaptureViewModel newInstance(EkycConfig config, Context context) {
    return new CardCaptureViewModel(config, context);
  }
}
