// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (play-services-ads at a served version lacks it; no ad service here, so every ad fails to load): the adapters' states.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {

    Map<String, AdapterStatus> getAdapterStatusMap();
}
