package com.jalrolix.ekyc.di.module;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;

/**
 * The subcomponent FragmentModule.provideScanQRCodeFragment contributes: it injects a ScanQRCodeFragment handed to it
 * as an Object, the form DispatchingAndroidInjector and the component's implementation use.
 */
@DaggerGenerated
public abstract class FragmentModule_ProvideScanQRCodeFragment$ekyc_release {
  private FragmentModule_ProvideScanQRCodeFragment$ekyc_release() {
  }

  public interface ScanQRCodeFragmentSubcomponent extends AndroidInjector<Object> {
    interface Factory extends AndroidInjector.Factory<Object> {
    }
  }
}
