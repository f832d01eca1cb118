package com.jalrolix.ekyc.di.module;

import com.jalrolix.ekyc.data.config.request.EkycConfig;
import com.jalrolix.ekyc.data.network.interceptor.KycInterceptor;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides DataModule.provideInterceptor; the component keeps one instance (DoubleCheck).
 */
@DaggerGenerated
public final class DataModule_ProvideInterceptor$ekyc_releaseFactory implements Factory<KycInterceptor> {
  private final Provider<EkycConfig> configProvider;

  public DataModule_ProvideInterceptor$ekyc_releaseFactory(Provider<EkycConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public KycInterceptor get() {
    return provideInterceptor(configProvider.get());
  }

  public static DataModule_ProvideInterceptor$ekyc_releaseFactory create(Provider<EkycConfig> configProvider) {
    return new DataModule_ProvideInterceptor$ekyc_releaseFactory(configProvider);
  }

  public static KycInterceptor provideInterceptor(EkycConfig config) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideInterceptor(config));
  }
}
