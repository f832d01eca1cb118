/*
 * Builds only the data layer from an EkycConfig, with no Context and no screens. The Builder
 * requires the config, initialize wires the same interceptor, service and data manager chain as
 * the full component, and create returns the memoized data manager, so repeated calls on one
 * component share one instance.
 */
package com.jalrolix.ekyc.di.component;

import com.jalrolix.ekyc.data.IDataManager;
import com.jalrolix.ekyc.data.config.request.EkycConfig;
import com.jalrolix.ekyc.di.module.DataModule_ProvideDataManger$ekyc_releaseFactory;
import com.jalrolix.ekyc.di.module.DataModule_ProvideInterceptor$ekyc_releaseFactory;
import com.jalrolix.ekyc.di.module.DataModule_ProvideKycService$ekyc_releaseFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Objects;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerKycCoreComponent implements KycCoreComponent {
  private Provider<EkycConfig> configProvider;

  private Provider<IDataManager> dataManagerProvider;

  private DaggerKycCoreComponent(EkycConfig configParam) {
    initialize(configParam);

  }

  public static KycCoreComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final EkycConfig configParam) {
    this.configProvider = InstanceFactory.create(configParam);
    // Each level is memoized with DoubleCheck, so the interceptor, service and data manager are
    // built at most once per component.
    this.dataManagerProvider = DoubleCheck.provider(DataModule_ProvideDataManger$ekyc_releaseFactory.create(configProvider, DoubleCheck.provider(DataModule_ProvideKycService$ekyc_releaseFactory.create(configProvider, DoubleCheck.provider(DataModule_ProvideInterceptor$ekyc_releaseFactory.create(configProvider))))));
  }

  @Override
  public IDataManager create() {
    // The first call builds the chain; later calls return that same data manager.
    return dataManagerProvider.get();
  }

  public static final class Builder implements KycCoreComponent.Builder {
    private EkycConfig config;

    private Builder() {
    }

    @Override
    public KycCoreComponent.Builder config(EkycConfig configParam) {
      Objects.requireNonNull(configParam);
      this.config = configParam;
      return this;
    }

    @Override
    public KycCoreComponent build() {
      // Throws IllegalStateException if config was never set; a null config has already failed in
      // the setter.
      Preconditions.checkBuilderRequirement(config, EkycConfig.class);
      return new DaggerKycCoreComponent(config);
    }
  }
}
