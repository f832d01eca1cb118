package com.jalrolix.ekyc.di.module;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;

/**
 * The subcomponent FragmentModule.provideAdvancedFaceGuideFragment contributes: it injects a AdvancedFaceGuideFragment handed to it
 * as an Object, the form DispatchingAndroidInjector and the component's implementation use.
 */
@DaggerGenerated
public abstract class FragmentModule_ProvideAdvancedFaceGuideFragment$ekyc_release {
  private FragmentModule_ProvideAdvancedFaceGuideFragment$ekyc_release() {
  }

  public interface AdvancedFaceGuideFragmentSubcomponent extends AndroidInjector<Object> {
    interface Factory extends AndroidInjector.Factory<Object> {
    }
  }
}
