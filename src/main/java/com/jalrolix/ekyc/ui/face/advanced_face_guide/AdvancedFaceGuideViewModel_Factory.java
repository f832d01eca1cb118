package com.jalrolix.ekyc.ui.face.advanced_face_guide;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Makes a new AdvancedFaceGuideViewModel on each get; the component caches none.
 */
@DaggerGenerated
public final class AdvancedFaceGuideViewModel_Factory implements Factory<AdvancedFaceGuideViewModel> {
  public AdvancedFaceGuideViewModel_Factory() {
  }

  @Override
  public AdvancedFaceGuideViewModel get() {
    return newInstance();
  }

  public static AdvancedFaceGuideViewModel_Factory create() {
    return new AdvancedFaceGuideViewModel_Factory();
  }

  public static AdvancedFaceGuideViewModel newInstance() {
    return new AdvancedFaceGuideViewModel();
  }
}
