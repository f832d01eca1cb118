package com.jalrolix.ekyc.di.module;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;

/**
 * The subcomponent FragmentModule.provideCardPreviewFragment contributes: it injects a CardPreviewFragment handed to it
 * as an Object, the form DispatchingAndroidInjector and the component's implementation use.
 */
@DaggerGenerated
public abstract class FragmentModule_ProvideCardPreviewFragment$ekyc_release {
  private FragmentModule_ProvideCardPreviewFragment$ekyc_release() {
  }

  public interface CardPreviewFragmentSubcomponent extends AndroidInjector<Object> {
    interface Factory extends AndroidInjector.Factory<Object> {
    }
  }
}
