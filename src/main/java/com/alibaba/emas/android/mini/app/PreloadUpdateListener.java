/*
 * Receives the update check that preloadMiniApp starts and follows OpenUpdateListener without
 * opening anything or reporting errors. onUpdateResult installs and updates through the WindVane
 * service for codes 11, 7 and 6. onUpdateAvailable either preloads a WindVane package, handing
 * over the listener, or asks the UniApp service to preload. Whenever a service is missing or the
 * framework is unknown, only an empty runnable is posted to the main looper.
 */
package com.alibaba.emas.android.mini.app;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.emas.android.mini.app.common.request.OnUpdateListener;
import com.alibaba.module.android.core.servicebus.service.ServiceManager;
import com.alibaba.module.android.mini.app.api.MiniAppType;
import com.alibaba.module.android.mini.app.api.OnPreloadMiniAppListener;
import com.alibaba.module.android.mini.app.api.UpdateData;
import com.alibaba.module.android.mini.app.api.uniapp.IUniAppMiniAppService;
import com.alibaba.module.android.mini.app.api.windvane.IWindVaneMiniAppService;

class PreloadUpdateListener implements OnUpdateListener {
    private final Context context;
    private final OnPreloadMiniAppListener listener;

    /**
     * Only context and listener are kept. The listener is used only on the WindVane path of
     * onUpdateAvailable.
     */
    public PreloadUpdateListener(Context context, OnPreloadMiniAppListener listener, String miniAppId) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onUpdateResult(String appId, boolean latest, int updateErrCode, UpdateData info) {
        // Same code set as OpenUpdateListener: codes 11, 7 and 6 install then update from info
        // when WindVane is registered. appId and latest do not change the outcome.
        if (updateErrCode == 11
                || updateErrCode == 7
                || updateErrCode == 6) {
            IWindVaneMiniAppService windVaneMiniAppService = (IWindVaneMiniAppService) ServiceManager.ServiceManagerHolder.instance.getService(IWindVaneMiniAppService.class.getName());
            if(windVaneMiniAppService != null) {
                windVaneMiniAppService.installMiniApp(context, info);
                windVaneMiniAppService.updateMiniApp(context, info);
            }
        }
        // This post happens for every code, after the install and update when they ran.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // 预加载监听没有回调
            }
        });
    }

    @Override
    public void onUpdateAvailable(final UpdateData info) {
        // info.appInfo must be non-null. A null framework matches neither branch and lands in the
        // final else.
        MiniAppType type = info.appInfo.framework;
        if(type == MiniAppType.WindVane) {
            IWindVaneMiniAppService windVaneMiniAppService = (IWindVaneMiniAppService) ServiceManager.ServiceManagerHolder.instance.getService(IWindVaneMiniAppService.class.getName());
            if(windVaneMiniAppService != null) {
                // Preload starts before install and update, using the same info and the caller's
                // listener.
                windVaneMiniAppService.preloadUpdatedMiniApp(context, info, listener);
                windVaneMiniAppService.installMiniApp(context, info);
                windVaneMiniAppService.updateMiniApp(context, info);
            } else {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // 预加载监听没有回调
                    }
                });
            }
        } else if(type == MiniAppType.UniApp) {
            IUniAppMiniAppService uniAppMiniAppService = (IUniAppMiniAppService) ServiceManager.ServiceManagerHolder.instance.getService(IUniAppMiniAppService.class.getName());
            if(uniAppMiniAppService != null) {
                // The UniApp service receives neither info nor the listener.
                uniAppMiniAppService.preload();
            } else {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // 预加载监听没有回调
                    }
                });
            }
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // 预加载监听没有回调
                }
            });
        }
    }
}
