/*
 * Passes the result of the ads SDK's initialization straight to a static method on the application
 * controller, so that class handles the status.
 */
package com.sellania.myviettel.app;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitCompleteListener implements OnInitializationCompleteListener {
    public AdsInitCompleteListener() {
    }

    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        ApplicationController.onAdsInitialized(initializationStatus);
    }
}
