/*
 * Caches server responses in three layers: in-memory maps, a SharedPreferences file named
 * CACHED_RESPONSE and a second file named CACHED_TIME, all addressed by the same cache key string.
 * All state lives in the single shared instance. The two files are opened lazily by
 * getResponsePrefs and getTimePrefs. Callers waiting on a key are queued with addCallback and
 * drained with failPending, and while a key has a queue clearCache leaves it in place. keyGroups
 * lets clearKeyGroup drop several keys together, and clearAll empties the memory state and the
 * persisted responses of keys listed in validityFlags.
 */
package com.jalrolix.cache;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public class CacheController {

    /**
     * Built eagerly at class load; every caller shares these maps and preference handles.
     */
    public static final CacheController instance = new CacheController();

    public volatile SharedPreferences cachedResponsePrefs;
    public volatile SharedPreferences cachedTimePrefs;
    public volatile SharedPreferences preferences;

    public volatile HashMap<String, Integer> integerCache = new HashMap<>();
    public volatile HashMap<String, Object> objectCache = new HashMap<>();
    public volatile WeakHashMap<String, Object> weakCache = new WeakHashMap<>();

    /**
     * Maps a cache key to the callbacks waiting on it, in the order they were added; the presence
     * of an entry is what makes clearCache skip that key.
     */
    public volatile ConcurrentHashMap<String, ArrayList<CachedResponseCallback<? extends SimpleResult>>> pendingCallbacks = new ConcurrentHashMap<>();
    public volatile ConcurrentHashMap<String, Boolean> validityFlags = new ConcurrentHashMap<>();

    /**
     * Maps a group name to the cache keys in it; clearKeyGroup reads a group but never removes the
     * group entry itself.
     */
    public volatile ConcurrentHashMap<String, HashSet<String>> keyGroups = new ConcurrentHashMap<>();

    /**
     * A null callback is ignored; the first callback for a key creates its list and later ones
     * append, so a single failPending call reaches them all.
     */
    public final void addCallback(CachedResponseCallback<? extends SimpleResult> callback) {
        if (callback == null) return;

        String cacheKey = callback.key();
        ArrayList<CachedResponseCallback<? extends SimpleResult>> callbacks = pendingCallbacks.get(cacheKey);
        if (callbacks == null) {
            callbacks = new ArrayList<>();
            callbacks.add(callback);
            pendingCallbacks.put(cacheKey, callbacks);
        } else {
            callbacks.add(callback);
        }
    }

    @SuppressLint("ApplySharedPref")
    public final void clearCache(final String cacheKey) {
        // Null or empty keys do nothing.
        if (cacheKey != null && !cacheKey.isEmpty()) {

            // Keys with pending callbacks are kept
            if (pendingCallbacks.containsKey(cacheKey)) {
                return;
            }

            //Remove cached response
            weakCache.remove(cacheKey);
            validityFlags.remove(cacheKey);

            // contains() is checked first so a key that was never stored causes no write; commit()
            // writes synchronously, which is why the lint check that prefers apply() is
            // suppressed.
            if (getResponsePrefs().contains(cacheKey)) {
                getResponsePrefs().edit().remove(cacheKey).commit();
            }

            //Remove cached time
            if (getTimePrefs().contains(cacheKey)) {
                getTimePrefs().edit().remove(cacheKey).commit();
            }
        }
    }

    /**
     * groupKey must not be null. Unlike clearCache, this does not check pending callbacks, and
     * removeKeys skips a null preferences field, so only stores already opened through the getters
     * are touched.
     */
    public final void clearKeyGroup(String groupKey) {
        if (groupKey.isEmpty()) return;

        HashSet<String> caches = keyGroups.get(groupKey);
        if (caches == null || caches.isEmpty()) return;

        for (String cache : caches) {
            weakCache.remove(cache);
            validityFlags.remove(cache);
        }

        //Remove cached response
        removeKeys(caches, cachedResponsePrefs);

        //Remove cached time
        removeKeys(caches, cachedTimePrefs);
    }

    @SuppressLint("ApplySharedPref")
    public static void removeKeys(Set keys, SharedPreferences preferences) {
        if (preferences == null) return;
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : (Set<String>)keys) {
            editor.remove(key);
        }
        editor.commit();
    }

    /**
     * Returns whatever objectCache holds under COMMON_SETTING, or null when nothing is there.
     */
    public final Object getCommonSetting() {
        try {
            String cacheKey = "COMMON_SETTING";
            Object data = objectCache.get(cacheKey);
            return data;
        } catch (Exception ex) {
            return null;
        }
    }

    public final SharedPreferences getResponsePrefs() {
        if(cachedResponsePrefs == null) {
            cachedResponsePrefs = ApplicationController.getInstance().getSharedPreferences("CACHED_RESPONSE", Context.MODE_PRIVATE);
        }
        return cachedResponsePrefs;
    }

    public final SharedPreferences getTimePrefs() {
        if (cachedTimePrefs == null) {
            cachedTimePrefs = ApplicationController.getInstance().getSharedPreferences("CACHED_TIME", Context.MODE_PRIVATE);
        }
        return cachedTimePrefs;
    }

    /**
     * Calls onGetError on each queued callback in insertion order, then drops the queue so that
     * clearCache works on this key again; with no queue it makes no calls.
     */
    public final void failPending(String cacheKey) {
        ArrayList<CachedResponseCallback<? extends SimpleResult>> callbacks = pendingCallbacks.get(cacheKey);
        if (callbacks == null || callbacks.isEmpty()) return;
        for (CachedResponseCallback<? extends SimpleResult> callback : callbacks) {
            callback.onGetError();
        }
        callbacks.clear();
        pendingCallbacks.remove(cacheKey);
    }

    /**
     * Leaves objectCache, integerCache and the CACHED_TIME file as they are, and removes persisted
     * responses only for keys that have a validity flag.
     */
    public final void clearAll() {
        pendingCallbacks.clear();
        weakCache.clear();
        keyGroups.clear();
        // Copy the keys, the key set view empties with the map
        Set<String> cacheKeys = new HashSet<>(validityFlags.keySet());
        validityFlags.clear();
        removeKeys(cacheKeys, cachedResponsePrefs);
    }
}
