package com.jalrolix.ekyc.di.module;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;

/**
 * The subcomponent FragmentModule.provideFacePreviewFragment contributes: it injects a FacePreviewFragment handed to it
 * as an Object, the form DispatchingAndroidInjector and the component's implementation use.
 */
@DaggerGenerated
public abstract class FragmentModule_ProvideFacePreviewFragment$ekyc_release {
  private FragmentModule_ProvideFacePreviewFragment$ekyc_release() {
  }

  public interface FacePreviewFragmentSubcomponent extends AndroidInjector<Object> {
    interface Factory extends AndroidInjector.Factory<Object> {
    }
  }
}
