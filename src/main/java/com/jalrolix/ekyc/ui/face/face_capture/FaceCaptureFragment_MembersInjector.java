package com.jalrolix.ekyc.ui.face.face_capture;

import com.jalrolix.ekyc.data.config.request.EkycConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Fills FaceCaptureFragment's injected config; the base fields go through BaseFragment_MembersInjector.
 */
@DaggerGenerated
public final class FaceCaptureFragment_MembersInjector {
  private FaceCaptureFragment_MembersInjector() {
  }

  @InjectedFieldSignature("com.jalrolix.ekyc.ui.face.face_capture.FaceCaptureFragment.config")
  public static void injectConfig(FaceCaptureFragment instance, EkycConfig config) {
    instance.config = config;
  }
}
