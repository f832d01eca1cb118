package com.jalrolix.ekyc.ui.face.advanced_face_guide;

import com.jalrolix.ekyc.data.config.request.EkycConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Fills AdvancedFaceGuideFragment's injected config; the base fields go through BaseFragment_MembersInjector.
 */
@DaggerGenerated
public final class AdvancedFaceGuideFragment_MembersInjector {
  private AdvancedFaceGuideFragment_MembersInjector() {
  }

  @InjectedFieldSignature("com.jalrolix.ekyc.ui.face.advanced_face_guide.AdvancedFaceGuideFragment.config")
  public static void injectConfig(AdvancedFaceGuideFragment instance, EkycConfig config) {
    instance.config = config;
  }
}
