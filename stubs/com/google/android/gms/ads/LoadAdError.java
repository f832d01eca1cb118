// Stand-in for com.google.android.gms.ads.LoadAdError (play-services-ads at a served version lacks it; no ad service here, so every ad fails to load): why an ad did not load.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
