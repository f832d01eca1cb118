/*
 * Creates a Firebase component for a qualified key, with kind choosing the builder: zero builds
 * the remote config component through RemoteConfigRegistrar, and any other value calls
 * FirebasePerfRegistrar's b with the same key and container.
 */
package com.google.firebase.remoteconfig;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.perf.FirebasePerfRegistrar;

public final class ComponentRegistrarFactory implements ComponentFactory {
    /**
     * Only whether this is zero matters to create.
     */
    public final int kind;
    public final Qualified qualified;

    public ComponentRegistrarFactory(Qualified qualified, int i) {
        this.kind = i;
        this.qualified = qualified;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        return this.kind != 0 ? FirebasePerfRegistrar.b(this.qualified, componentContainer) : RemoteConfigRegistrar.getRemoteConfigComponent(this.qualified, componentContainer);
    }
}
