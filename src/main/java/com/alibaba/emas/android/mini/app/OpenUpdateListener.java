/*
 * Receives the update check that openMiniApp2 starts on its no-splash path and turns it into an
 * open or a failure. onUpdateResult installs and updates through the WindVane service for codes
 * 11, 7 and 6, then either tries to open via WindVane or reports the code. Failing a WindVane
 * open, it checks whether a UniApp instance is running before reporting. onUpdateAvailable
 * dispatches on the app framework, either starting UniApp or opening, installing and updating a
 * WindVane package. Services are looked up by interface name in ServiceManager on each call, and
 * every onOpenFailed issued here is posted to the main looper.
 */
package com.alibaba.emas.android.mini.app;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.emas.android.mini.app.common.request.OnUpdateListener;
import com.alibaba.module.android.core.servicebus.service.ServiceManager;
import com.alibaba.module.android.mini.app.api.MiniAppOpenConfiguration;
import com.alibaba.module.android.mini.app.api.MiniAppType;
import com.alibaba.module.android.mini.app.api.OnOpenMiniAppListener;
import com.alibaba.module.android.mini.app.api.UpdateData;
import com.alibaba.module.android.mini.app.api.uniapp.IUniAppMiniAppService;
import com.alibaba.module.android.mini.app.api.windvane.IWindVaneMiniAppService;

class OpenUpdateListener implements OnUpdateListener {
    /**
     * The open arguments are kept as given, so the asynchronous update callbacks can finish the
     * open with the caller's context, configuration and listener.
     */
    private final Context context;
    private final MiniAppOpenConfiguration openConfig;
    private final OnOpenMiniAppListener listener;
    private final String miniAppId;

    public OpenUpdateListener(Context context, MiniAppOpenConfiguration openConfig, OnOpenMiniAppListener listener, String miniAppId){
        this.context = context;
        this.openConfig = openConfig;
        this.listener = listener;
        this.miniAppId = miniAppId;
    }

    @Override
    public void onUpdateResult(final String appId, boolean latest, final int updateErrCode, final UpdateData info) {
        // Codes 11, 7 and 6 install and then update the package from info when the WindVane
        // service is registered. Other codes skip this step.
        if (updateErrCode == 11
                || updateErrCode == 7
                || updateErrCode == 6) {
            IWindVaneMiniAppService windVaneMiniAppService = (IWindVaneMiniAppService) ServiceManager.ServiceManagerHolder.instance.getService(IWindVaneMiniAppService.class.getName());
            if(windVaneMiniAppService != null) {
                windVaneMiniAppService.installMiniApp(context, info);
                windVaneMiniAppService.updateMiniApp(context, info);
            }
        }
        // TextUtils.isEmpty(null) is true, so this branch runs exactly when the code is not 11 and
        // latest is false. For example, code 7 with latest false tries to open, while code 11 or
        // latest true goes straight to onOpenFailed with the received code.
        if (updateErrCode != 11 && !latest && TextUtils.isEmpty(null)) {
            boolean startUpdate = false;
            ServiceManager serviceManager = ServiceManager.ServiceManagerHolder.instance;
            IWindVaneMiniAppService windVaneMiniAppService = (IWindVaneMiniAppService) serviceManager.getService(IWindVaneMiniAppService.class.getName());
            if(windVaneMiniAppService != null) {
                // A false result, or a missing service, falls through to the UniApp check.
                startUpdate = windVaneMiniAppService.openWindVaneMiniApp(this.context, this.openConfig, this.listener, appId);
            }
            if(!startUpdate) {
                IUniAppMiniAppService uniAppMiniApp = (IUniAppMiniAppService) serviceManager.getService(IUniAppMiniAppService.class.getName());
                if(uniAppMiniApp != null) {
                    // A running UniApp instance suppresses the failure callback.
                    startUpdate = uniAppMiniApp.isRunning();
                }
                if(!startUpdate) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onOpenFailed(appId, updateErrCode);
                        }
                    });
                }
            }
        } else {
            // Reached for code 11, or when latest is true. The listener receives the raw update
            // code as the failure reason.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onOpenFailed(appId, updateErrCode);
                }
            });
        }
    }

    @Override
    public void onUpdateAvailable(final UpdateData info) {
        // info and its appInfo must be non-null, since the framework is read without checks.
        MiniAppType type = info.appInfo.framework;
        // UniApp without a registered service fails with 16, WindVane without one fails with 15,
        // and any other framework, including null, fails with 14.
        if(type == MiniAppType.UniApp) {
            IUniAppMiniAppService uniAppMiniAppService = (IUniAppMiniAppService) ServiceManager.ServiceManagerHolder.instance.getService(IUniAppMiniAppService.class.getName());
            if(uniAppMiniAppService != null) {
                uniAppMiniAppService.start();
            } else {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onOpenFailed(miniAppId, 16);
                    }
                });
            }
        } else if(type == MiniAppType.WindVane) {
            IWindVaneMiniAppService windVaneMiniAppService = (IWindVaneMiniAppService) ServiceManager.ServiceManagerHolder.instance.getService(IWindVaneMiniAppService.class.getName());
            if(windVaneMiniAppService != null) {
                // openUpdatedMiniApp receives the caller's listener and runs before installMiniApp
                // and updateMiniApp are called with the same info.
                windVaneMiniAppService.openUpdatedMiniApp(context, info, openConfig, listener);
                windVaneMiniAppService.installMiniApp(context, info);
                windVaneMiniAppService.updateMiniApp(context, info);
            } else {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onOpenFailed(miniAppId, 15);
                    }
                });
            }
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onOpenFailed(miniAppId, 14);
                }
            });
        }
    }
}
