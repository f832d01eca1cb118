package com.jalrolix.ekyc.ui.qrcode;

import com.jalrolix.ekyc.data.config.request.EkycConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Fills ScanQRCodeFragment's injected config; the base fields go through BaseFragment_MembersInjector.
 */
@DaggerGenerated
public final class ScanQRCodeFragment_MembersInjector {
  private ScanQRCodeFragment_MembersInjector() {
  }

  @InjectedFieldSignature("com.jalrolix.ekyc.ui.qrcode.ScanQRCodeFragment.config")
  public static void injectConfig(ScanQRCodeFragment instance, EkycConfig config) {
    instance.config = config;
  }
}
