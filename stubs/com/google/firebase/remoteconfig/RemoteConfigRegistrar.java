// Stand-in for com.google.firebase.remoteconfig.RemoteConfigRegistrar (firebase-config, not served; no config is fetched); the app calls its component factory getRemoteConfigComponent,
// which gives the component that would hand out config instances.
package com.google.firebase.remoteconfig;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;

public class RemoteConfigRegistrar {

    public static Object getRemoteConfigComponent(Qualified<?> qualified, ComponentContainer container) {
        return new RemoteConfigComponent();
    }
}
