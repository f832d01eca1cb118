/*
 * Keeps one process-wide registry of mini-app providers and forwards mini-app queries and launches
 * to the provider chosen by an alias. Registration creates each provider class once through its
 * no-arg constructor and initialises it with the stored application context. Every public query
 * then goes through requireProvider, which validates the alias before delegating. initialize
 * should run before registerProvider, since providers receive appContext at registration. User
 * details come from an optional delegate set by the host.
 */
package com.quarefen.myviettel.miniapp;

import android.content.Context;

import com.quarefen.myviettel.miniapp.core.OpenMiniAppConfig;
import com.quarefen.myviettel.miniapp.core.listener.GetMiniAppCategoriesListener;
import com.quarefen.myviettel.miniapp.core.listener.GetMiniAppsListener;
import com.quarefen.myviettel.miniapp.core.listener.OpenMiniAppListener;
import com.quarefen.myviettel.miniapp.provider.MiniAppProvider;

import java.util.HashMap;
import java.util.Map;

public class ViettelMiniApp {
    private static final String TAG = "ViettelMiniApp";
    public static final String DEFAULT_PROVIDER_NAME = "alibaba";

    private Context appContext;
    private ViettelUserInfoDelegate delegate;
    /**
     * Lower-cased alias to provider; several aliases may point at the same instance.
     */
    private final Map<String, MiniAppProvider> providerByAlias = new HashMap<>();
    /**
     * Fully qualified class name to its single instance, used to avoid constructing a provider
     * class twice.
     */
    private final Map<String, MiniAppProvider> providerByClass = new HashMap<>();

    public static volatile ViettelMiniApp INSTANCE;

    /**
     * Double-checked locking on the volatile field: the first caller creates the instance inside
     * the class lock, and later callers skip the lock.
     */
    public static ViettelMiniApp getInstance() {
        if (INSTANCE == null) {
            synchronized (ViettelMiniApp.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ViettelMiniApp();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Aliases are case-insensitive, so "Alibaba" and "alibaba" share one entry, and re-registering
     * an alias overwrites it. When the class already has an instance, the new config is ignored.
     * Any constructor or initialize failure is rethrown as RuntimeException and nothing is stored.
     * Returns true or throws.
     */
    public boolean registerProvider(String alias, Class<? extends MiniAppProvider> providerClass, MiniAppProvider.ProviderConfig configProvider) {
        if (alias == null || providerClass == null || configProvider == null) {
            throw new IllegalArgumentException("Arguments cannot be null");
        }
        alias = alias.toLowerCase();
        String className = providerClass.getName();
        MiniAppProvider providerInstance;

        // One provider instance per class, shared by all of its aliases
        if (providerByClass.containsKey(className)) {
            providerInstance = providerByClass.get(className);
        } else {
            try {
                providerInstance = providerClass.getDeclaredConstructor().newInstance();
                providerInstance.initialize(appContext, configProvider);
            } catch (Exception e) {
                throw new RuntimeException("Failed to instantiate provider: " + providerClass.getName(), e);
            }
            providerByClass.put(className, providerInstance);
        }

        providerByAlias.put(alias, providerInstance);
        return true;
    }

    /**
     * Checks run in order: nothing registered gives IllegalStateException, an unknown alias gives
     * IllegalArgumentException, and an uninitialised provider gives IllegalStateException. The
     * alias must be non-null to be lower-cased.
     */
    private MiniAppProvider requireProvider(String alias) {
        if (providerByAlias.isEmpty()) {
            throw new IllegalStateException("No provider registered.");
        }
        MiniAppProvider provider = providerByAlias.get(alias.toLowerCase());
        if (provider == null) {
            throw new IllegalArgumentException("Provider alias '" + alias + "' is not registered.");
        }
        if (!provider.isInitialize()) {
            throw new IllegalStateException("Provider '" + alias + "' is not initialized.");
        }
        return provider;
    }

    public void setDelegate(ViettelUserInfoDelegate delegate) {
        this.delegate = delegate;
    }

    public void getMiniAppByCategory(String alias, String category, GetMiniAppsListener listener) {
        requireProvider(alias).getMiniAppsByCategory(appContext, category, listener);
    }

    public void getMiniAppCategories(String alias, GetMiniAppCategoriesListener listener) {
        requireProvider(alias).getMiniAppCategories(appContext, listener);
    }

    public void getMiniAppList(String alias, GetMiniAppsListener listener) {
        requireProvider(alias).getMiniAppList(appContext, listener);
    }

    public void getMiniAppList(String alias, MiniAppProvider.QueryParams params, GetMiniAppsListener listener) {
        requireProvider(alias).getMiniAppList(appContext, params, listener);
    }

    public void openMiniApp(String alias, String appId, OpenMiniAppConfig config, OpenMiniAppListener listener) {
        requireProvider(alias).openMiniApp(appContext, appId, config, listener);
    }

    /**
     * Only the application context is kept, so the singleton holds no Activity; later provider
     * calls use whatever context was stored last.
     */
    public void initialize(Context applicationContext) {
        appContext = applicationContext.getApplicationContext();
    }

    /**
     * Returns null when no delegate has been set.
     */
    public ViettelUserInfo getUserInfo() {
        return delegate != null ? delegate.getUserInfo() : null;
    }
}
