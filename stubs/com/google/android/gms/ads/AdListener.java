// Stand-in for com.google.android.gms.ads.AdListener (play-services-ads at a served version lacks it; no ad service here, so every ad fails to load): an ad view's callbacks.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdClicked() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdImpression() {
    }
}
