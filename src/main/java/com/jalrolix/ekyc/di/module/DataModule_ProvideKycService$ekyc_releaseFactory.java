package com.jalrolix.ekyc.di.module;

import com.jalrolix.ekyc.data.config.request.EkycConfig;
import com.jalrolix.ekyc.data.network.api.KycApi;
import com.jalrolix.ekyc.data.network.interceptor.KycInterceptor;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides DataModule.provideKycService; the component keeps one instance (DoubleCheck).
 */
@DaggerGenerated
public final class DataModule_ProvideKycService$ekyc_releaseFactory implements Factory<KycApi> {
  private final Provider<EkycConfig> configProvider;

  private final Provider<KycInterceptor> interceptorProvider;

  public DataModule_ProvideKycService$ekyc_releaseFactory(Provider<EkycConfig> configProvider, Provider<KycInterceptor> interceptorProvider) {
    this.configProvider = configProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public KycApi get() {
    return provideKycService(configProvider.get(), interceptorProvider.get());
  }

  public static DataModule_ProvideKycService$ekyc_releaseFactory create(Provider<EkycConfig> configProvider, Provider<KycInterceptor> interceptorProvider) {
    return new DataModule_ProvideKycService$ekyc_releaseFactory(configProvider, interceptorProvider);
  }

  public static KycApi provideKycService(EkycConfig config, KycInterceptor interceptor) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideKycService(config, interceptor));
  }
}
