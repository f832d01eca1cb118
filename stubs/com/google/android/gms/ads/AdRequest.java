// Stand-in for com.google.android.gms.ads.AdRequest (play-services-ads at a served version lacks it; no ad service here, so every ad fails to load): an ad request.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
