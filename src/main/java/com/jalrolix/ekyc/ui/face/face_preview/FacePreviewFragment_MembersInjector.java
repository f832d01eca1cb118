package com.jalrolix.ekyc.ui.face.face_preview;

import com.jalrolix.ekyc.data.config.request.EkycConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Fills FacePreviewFragment's injected config; the base fields go through BaseFragment_MembersInjector.
 */
@DaggerGenerated
public final class FacePreviewFragment_MembersInjector {
  private FacePreviewFragment_MembersInjector() {
  }

  @InjectedFieldSignature("com.jalrolix.ekyc.ui.face.face_preview.FacePreviewFragment.config")
  public static void injectConfig(FacePreviewFragment instance, EkycConfig config) {
    instance.config = config;
  }
}
