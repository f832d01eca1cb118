/*
 * Maps string keys to lists of IProvider objects, and exposes one shared instance through a nested
 * holder class.
 */
package com.alibaba.module.android.core.servicebus.provider;

import android.text.TextUtils;

import com.alibaba.module.android.core.api.provider.IProvider;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class ProviderManager {

    public final ConcurrentHashMap<String, List<IProvider>> providers = new ConcurrentHashMap<>();

    /**
     * Returns null for a null or empty key, or for a key with no entry. Otherwise it returns the
     * stored list itself, not a copy.
     */
    public final List<IProvider> getProviders(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        return providers.get(key);
    }

    public static class ProviderManagerHolder {
        public static final ProviderManager instance = new ProviderManager();
    }
}
