package com.jalrolix.ekyc.ui.qrcode;

import android.content.Context;
import com.jalrolix.ekyc.data.config.request.EkycConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new ScanQRCodeViewModel on each get; the component caches none.
 */
@DaggerGenerated
public final class ScanQRCodeViewModel_Factory implements Factory<ScanQRCodeViewModel> {
  private final Provider<EkycConfig> configProvider;

  private final Provider<Context> contextProvider;

  public ScanQRCodeViewModel_Factory(Provider<EkycConfig> configProvider, Provider<Context> contextProvider) {
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ScanQRCodeViewModel get() {
    return newInstance(configProvider.get(), contextProvider.get());
  }

  public static ScanQRCodeViewModel_Factory create(Provider<EkycConfig> configProvider, Provider<Context> contextProvider) {
    return new ScanQRCodeViewModel_Factory(configProvider, contextProvider);
  }

  public static ScanQRCodeViewModel newInstance(EkycConfig config, Context context) {
    return new ScanQRCodeViewModel(config, context);
  }
}
