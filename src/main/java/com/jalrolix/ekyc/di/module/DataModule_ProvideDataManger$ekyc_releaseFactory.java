package com.jalrolix.ekyc.di.module;

import com.jalrolix.ekyc.data.IDataManager;
import com.jalrolix.ekyc.data.config.request.EkycConfig;
import com.jalrolix.ekyc.data.network.api.KycApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides DataModule.provideDataManger; the component keeps one instance (DoubleCheck).
 */
@DaggerGenerated
public final class DataModule_ProvideDataManger$ekyc_releaseFactory implements Factory<IDataManager> {
  private final Provider<EkycConfig> configProvider;

  private final Provider<KycApi> kycApiProvider;

  public DataModule_ProvideDataManger$ekyc_releaseFactory(Provider<EkycConfig> configProvider, Provider<KycApi> kycApiProvider) {
    this.configProvider = configProvider;
    this.kycApiProvider = kycApiProvider;
  }

  @Override
  public IDataManager get() {
    return provideDataManger(configProvider.get(), kycApiProvider.get());
  }

  public static DataModule_ProvideDataManger$ekyc_releaseFactory create(Provider<EkycConfig> configProvider, Provider<KycApi> kycApiProvider) {
    return new DataModule_ProvideDataManger$ekyc_releaseFactory(configProvider, kycApiProvider);
  }

  public static IDataManager provideDataManger(EkycConfig config, KycApi kycApi) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideDataManger(config, kycApi));
  }
}
