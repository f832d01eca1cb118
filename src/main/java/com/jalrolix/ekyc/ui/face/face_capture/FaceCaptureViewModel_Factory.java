package com.jalrolix.ekyc.ui.face.face_capture;

import android.content.Context;
import com.jalrolix.ekyc.data.config.request.EkycConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new FaceCaptureViewModel on each get; the component caches none.
 */
@DaggerGenerated
public final class FaceCaptureViewModel_Factory implements Factory<FaceCaptureViewModel> {
  private final Provider<EkycConfig> configProvider;

  private final Provider<Context> contextProvider;

  public FaceCaptureViewModel_Factory(Provider<EkycConfig> configProvider, Provider<Context> contextProvider) {
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FaceCaptureViewModel get() {
    return newInstance(configProvider.get(), contextProvider.get());
  }

  public static FaceCaptureViewModel_Factory create(Provider<EkycConfig> configProvider, Provider<Context> contextProvider) {
    return new FaceCaptureViewModel_Factory(configProvider, contextProvider);
  }

  public static FaceCaptureViewModel newInstance(EkycConfig config, Context context) {
    return new FaceCaptureViewModel(config, context);
  }
}
