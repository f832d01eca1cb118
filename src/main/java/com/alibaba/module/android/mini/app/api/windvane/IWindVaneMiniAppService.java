package com.alibaba.module.android.mini.app.api.windvane;

import android.content.Context;

import com.alibaba.module.android.mini.app.api.MiniAppOpenConfiguration;
import com.alibaba.module.android.mini.app.api.OnOpenMiniAppListener;
import com.alibaba.module.android.mini.app.api.OnPreloadMiniAppListener;
import com.alibaba.module.android.mini.app.api.UpdateData;

/**
 * Only openWindVaneMiniApp returns a result; the other methods return nothing. The updated-app
 * methods take UpdateData, which carries appId, version, download URL and checksum, in place of a
 * separate appId.
 */
public interface IWindVaneMiniAppService {

    /**
     * Open wind vane mini app.
     */
    boolean openWindVaneMiniApp(Context context, MiniAppOpenConfiguration configuration, OnOpenMiniAppListener onOpenMiniAppListener, String appId);

    /**
     * Update mini app.
     */
    void updateMiniApp(Context context, UpdateData updateData);

    /**
     * Install mini app.
     */
    void installMiniApp(Context context, UpdateData updateData);

    /**
     * Preload wind vane mini app.
     * @param context the context
     * @param updateData    the update data
     */
    void preloadUpdatedMiniApp(Context context, UpdateData updateData, OnPreloadMiniAppListener onPreloadMiniAppListener);

    /**
     * Start wind vane mini app.
     * @param context the context
     * @param updateData    the update data
     */
    void openUpdatedMiniApp(Context context, UpdateData updateData, MiniAppOpenConfiguration configuration, OnOpenMiniAppListener onOpenMiniAppListener);
}
