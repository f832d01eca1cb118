/*
 * Pairs a resolved config item with the exact key string that found it, which is either the
 * caller's preferred key or the feature name, with its case unchanged.
 */
package com.sellania.myviettelV2.featureupdate.model;

import androidx.annotation.NonNull;

public final class FeatureUpdateConfigMatch {
    private final String configKey;
    private final FeatureUpdateConfigItem config;

    public FeatureUpdateConfigMatch(@NonNull String configKey, @NonNull FeatureUpdateConfigItem config) {
        this.configKey = configKey;
        this.config = config;
    }

    public @NonNull FeatureUpdateConfigItem getConfig() {
        return config;
    }

    public @NonNull String getConfigKey() {
        return configKey;
    }
}
