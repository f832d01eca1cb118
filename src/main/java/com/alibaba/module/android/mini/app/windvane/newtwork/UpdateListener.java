/*
 * Turns RequestManager's update replies into ServiceResults for MiniAppRepository. An available
 * WindVane update is passed on with a null message, which starts the download, and is handed to
 * IWindVaneMiniAppService for install and update. Other frameworks fail with code 14. A no-update
 * or failed reply either falls back to cached app data, reported as success with an empty message,
 * or becomes a failure carrying the reason as its code.
 */
package com.alibaba.module.android.mini.app.windvane.newtwork;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.emas.android.mini.app.common.request.OnUpdateListener;
import com.alibaba.emas.android.mini.app.common.request.RequestManager;
import com.alibaba.emas.android.windvane.mini.app.cache.MiniAppCache;
import com.alibaba.emas.android.windvane.mini.app.cache.MiniAppCacheInfo;
import com.alibaba.module.android.core.servicebus.service.ServiceManager;
import com.alibaba.module.android.mini.app.api.MiniAppInfo;
import com.alibaba.module.android.mini.app.api.MiniAppType;
import com.alibaba.module.android.mini.app.api.UpdateData;
import com.alibaba.module.android.mini.app.api.windvane.IWindVaneMiniAppService;
import com.alibaba.module.android.mini.app.windvane.model.ServiceResult;

class UpdateListener implements OnUpdateListener {

    public final MiniAppDownloadInfo.ResultCallback callback;
    public final Context context;
    public final String accessToken;

    public UpdateListener(MiniAppDownloadInfo.ResultCallback callback, Context context, String accessToken) {
        super();
        this.callback = callback;
        this.context = context;
        this.accessToken = accessToken;
    }

    @Override
    public final void onUpdateResult(String appId, boolean result, int reason, UpdateData updateData) {
        Context context = this.context;
        MiniAppDownloadInfo.ResultCallback callback = this.callback;
        String accessToken = this.accessToken;
        // For these reason codes the service installs and updates with the given data, whether or
        // not a result is reported below. Nothing happens if the service is not registered.
        if (reason == 11 || reason == 7 || reason == 6) {
            IWindVaneMiniAppService service = (IWindVaneMiniAppService) ServiceManager.ServiceManagerHolder.instance
                    .getService(IWindVaneMiniAppService.class.getName());
            if (service != null) {
                service.installMiniApp(context, updateData);
                service.updateMiniApp(context, updateData);
            }
        }

        // The cache fallback needs a reason other than 11, a false result and no access token.
        if (reason != 11 && !result && TextUtils.isEmpty(accessToken)) {
            MiniAppCacheInfo cacheInfo = MiniAppCache.getInstance().getCacheInfo(appId);
            String oldUniAppId = RequestManager.getCachedUniAppId(context, appId);
            // Cached info is used only when no uniAppId was cached for this appId; otherwise the
            // reason becomes the failure code.
            if (cacheInfo != null && TextUtils.isEmpty(oldUniAppId)) {
                // Data may arrive null, so a fresh UpdateData is filled from the cache, with only
                // appId, version and appInfo set.
                if (updateData == null) {
                    updateData = new UpdateData();
                }
                updateData.appId = cacheInfo.appId;
                updateData.version = cacheInfo.version;
                MiniAppInfo miniAppInfo = new MiniAppInfo();
                miniAppInfo.icon = cacheInfo.appIcon;
                miniAppInfo.description = cacheInfo.appDesc;
                miniAppInfo.slogan = cacheInfo.appSlogan;
                miniAppInfo.name = cacheInfo.appName;
                miniAppInfo.appId = cacheInfo.appId;
                miniAppInfo.available = cacheInfo.privilege;
                updateData.appInfo = miniAppInfo;

                // The message is empty, not null, so MiniAppRepository reports the info without
                // downloading.
                ServiceResult<UpdateData> serviceResult = new ServiceResult<>(updateData, "", true);
                callback.onResult(serviceResult);
            } else {
                ServiceResult<UpdateData> serviceResult = ServiceResult.failure(reason, "");
                callback.onResult(serviceResult);
            }
        } else {
            ServiceResult<UpdateData> serviceResult = ServiceResult.failure(reason, "");
            callback.onResult(serviceResult);
        }
    }

    @Override
    public final void onUpdateAvailable(UpdateData updateData) {
        MiniAppDownloadInfo.ResultCallback callback = this.callback;
        Context context = this.context;
        // appInfo must be non-null, and the callback runs before the service install and update
        // calls.
        if (updateData.appInfo.framework == MiniAppType.WindVane) {
            ServiceResult<UpdateData> serviceResult = new ServiceResult<>(updateData, null);
            callback.onResult(serviceResult);
            IWindVaneMiniAppService service = (IWindVaneMiniAppService) ServiceManager.ServiceManagerHolder.instance
                    .getService(IWindVaneMiniAppService.class.getName());
            if (service != null) {
                service.installMiniApp(context, updateData);
                service.updateMiniApp(context, updateData);
            }
        } else {
            // Non-WindVane frameworks fail with code 14 and are not passed to the service.
            ServiceResult<UpdateData> serviceResult = ServiceResult.failure(14, "");
            callback.onResult(serviceResult);
        }
    }
}
