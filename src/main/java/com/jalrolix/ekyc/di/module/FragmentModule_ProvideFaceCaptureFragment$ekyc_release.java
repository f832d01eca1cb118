package com.jalrolix.ekyc.di.module;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;

/**
 * The subcomponent FragmentModule.provideFaceCaptureFragment contributes: it injects a FaceCaptureFragment handed to it
 * as an Object, the form DispatchingAndroidInjector and the component's implementation use.
 */
@DaggerGenerated
public abstract class FragmentModule_ProvideFaceCaptureFragment$ekyc_release {
  private FragmentModule_ProvideFaceCaptureFragment$ekyc_release() {
  }

  public interface FaceCaptureFragmentSubcomponent extends AndroidInjector<Object> {
    interface Factory extends AndroidInjector.Factory<Object> {
    }
  }
}
