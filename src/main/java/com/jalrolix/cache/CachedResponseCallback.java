package com.jalrolix.cache;

import android.annotation.SuppressLint;

import com.sellania.myviettelV2.model.SimpleResult;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One cached API call. Callers subclass it anonymously with the response type as T, give the
 * cache key, the kind of cache and the call, then run loadCacheOrCallApi(). A stored response
 * under the key is handed to onGetResult without a request; otherwise the call is made once,
 * however many callbacks wait on the same key (CacheController.pendingCallbacks), and its body is
 * stored and handed to every one of them.
 */
public abstract class CachedResponseCallback<T extends SimpleResult> {

    public enum CacheType {
        /** Kept until CacheController clears it (logout, pull to refresh, clearCache). */
        InSession,
        /** Kept for intervalBySecs() seconds from the time it was saved. */
        ByTime
    }

    public abstract CacheType cacheType();

    public abstract String key();

    public abstract Call<T> onCreateCallIfNeed();

    public abstract void onGetResult(T result);

    public abstract void onGetError();

    /**
     * How long a ByTime entry stays valid, in seconds. Zero, the default, keeps nothing.
     */
    public long intervalBySecs() {
        return 0L;
    }

    /**
     * Puts the key in the tab's group, so that CacheController.clearKeyGroup(tab) drops it on the
     * tab's pull to refresh.
     */
    public final void addToPullRefreshByTab(String tab) {
        CacheController controller = CacheController.instance;
        HashSet<String> keys = controller.keyGroups.get(tab);
        if (keys == null) {
            keys = new HashSet<>();
            controller.keyGroups.put(tab, keys);
        }
        keys.add(key());
    }

    public final void loadCacheOrCallApi() {
        final String cacheKey = key();
        T cached = getCached(cacheKey);
        if (cached != null) {
            onGetResult(cached);
            return;
        }

        CacheController controller = CacheController.instance;
        // A request for the same key is already on its way: wait for its answer.
        boolean inFlight = controller.pendingCallbacks.containsKey(cacheKey);
        controller.addCallback(this);
        if (inFlight) {
            return;
        }

        Call<T> call;
        try {
            call = onCreateCallIfNeed();
        } catch (Exception e) {
            call = null;
        }
        if (call == null) {
            controller.failPending(cacheKey);
            return;
        }
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                T body = response.body();
                if (!response.isSuccessful() || body == null) {
                    CacheController.instance.failPending(cacheKey);
                    return;
                }
                save(cacheKey, body);
                deliver(cacheKey, body);
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                CacheController.instance.failPending(cacheKey);
            }
        });
    }

    /**
     * The stored response under the key while it is still valid for this callback's CacheType,
     * else null.
     */
    private T getCached(String cacheKey) {
        CacheController controller = CacheController.instance;
        if (cacheType() == CacheType.ByTime) {
            long savedAt = controller.getTimePrefs().getLong(cacheKey, 0L);
            if (savedAt == 0L || System.currentTimeMillis() - savedAt >= intervalBySecs() * 1000L) {
                return null;
            }
        } else if (!Boolean.TRUE.equals(controller.validityFlags.get(cacheKey))) {
            return null;
        }
        Type type = responseType();
        Object data = controller.weakCache.get(cacheKey);
        if (data != null && type instanceof Class && ((Class<?>) type).isInstance(data)) {
            return (T) data;
        }
        String json = controller.getResponsePrefs().getString(cacheKey, null);
        if (json == null || type == null) {
            return null;
        }
        try {
            T result = GsonUtil.gson.fromJson(json, type);
            if (result != null) {
                controller.weakCache.put(cacheKey, result);
                controller.validityFlags.put(cacheKey, true);
            }
            return result;
        } catch (Exception e) {
            return null;
        }
    }

    @SuppressLint("ApplySharedPref")
    private void save(String cacheKey, T body) {
        CacheController controller = CacheController.instance;
        controller.weakCache.put(cacheKey, body);
        controller.validityFlags.put(cacheKey, true);
        try {
            controller.getResponsePrefs().edit().putString(cacheKey, GsonUtil.gson.toJson(body)).commit();
            controller.getTimePrefs().edit().putLong(cacheKey, System.currentTimeMillis()).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands the body to every callback waiting on the key, this one among them, then drops the
     * list.
     */
    private static void deliver(String cacheKey, Object body) {
        ArrayList<CachedResponseCallback<? extends SimpleResult>> callbacks = CacheController.instance.pendingCallbacks.remove(cacheKey);
        if (callbacks == null) {
            return;
        }
        for (CachedResponseCallback<? extends SimpleResult> callback : callbacks) {
            ((CachedResponseCallback<SimpleResult>) callback).onGetResult((SimpleResult) body);
        }
    }

    /**
     * T as the subclass names it, e.g. GetSettingV3Result for new CachedResponseCallback&lt;GetSettingV3Result&gt;() {...}.
     */
    private Type responseType() {
        Class<?> cls = getClass();
        while (cls != null && cls.getSuperclass() != CachedResponseCallback.class) {
            cls = cls.getSuperclass();
        }
        if (cls == null || !(cls.getGenericSuperclass() instanceof ParameterizedType)) {
            return null;
        }
        return ((ParameterizedType) cls.getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
