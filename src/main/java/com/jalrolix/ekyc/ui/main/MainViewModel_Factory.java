package com.jalrolix.ekyc.ui.main;

import com.jalrolix.ekyc.data.config.request.EkycConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new MainViewModel on each get; the component caches none.
 */
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<EkycConfig> configProvider;

  public MainViewModel_Factory(Provider<EkycConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public MainViewModel get() {
    return newInstance(configProvider.get());
  }

  public static MainViewModel_Factory create(Provider<EkycConfig> configProvider) {
    return new MainViewModel_Factory(configProvider);
  }

  public static MainViewModel newInstance(EkycConfig config) {
    return new MainViewModel(config);
  }
}
