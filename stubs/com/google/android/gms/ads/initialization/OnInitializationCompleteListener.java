// Stand-in for com.google.android.gms.ads.initialization.OnInitializationCompleteListener (play-services-ads at a served version lacks it; no ad service here, so every ad fails to load).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {

    void onInitializationComplete(InitializationStatus status);
}
