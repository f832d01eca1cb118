package com.jalrolix.ekyc.di.module;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;

/**
 * The subcomponent FragmentModule.provideCardCaptureFragment contributes: it injects a CardCaptureFragment handed to it
 * as an Object, the form DispatchingAndroidInjector and the component's implementation use.
 */
@DaggerGenerated
public abstract class FragmentModule_ProvideCardCaptureFragment$ekyc_release {
  private FragmentModule_ProvideCardCaptureFragment$ekyc_release() {
  }

  public interface CardCaptureFragmentSubcomponent extends AndroidInjector<Object> {
    interface Factory extends AndroidInjector.Factory<Object> {
    }
  }
}
