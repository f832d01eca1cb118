// Stand-in for com.google.android.gms.ads.initialization.AdapterStatus (play-services-ads at a served version lacks it; no ad service here, so every ad fails to load): a mediation adapter's state.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {

    enum State {
        NOT_READY, READY
    }

    State getInitializationState();
}
