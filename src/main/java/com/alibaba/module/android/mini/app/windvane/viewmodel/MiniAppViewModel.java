/*
 * Drives a mini app page's state as LiveData. loadMiniApp serves a cached app straight away and
 * then asks the registered mini app service to preload it; on a cache miss, downloadMiniApp asks
 * the repository for the app info and package. Repository callbacks and download progress are each
 * turned into a new MiniAppState, built from a Builder and posted with postValue. Every update
 * first checks that the current state is non-null, which holds because the constructor sets IDLE.
 * Observers read status, message (which carries the app URL), updateData, progress and, on error,
 * the result code held in the version field.
 */
package com.alibaba.module.android.mini.app.windvane.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.emas.android.windvane.mini.app.cache.MiniAppCache;
import com.alibaba.emas.android.windvane.mini.app.cache.MiniAppCacheInfo;
import com.alibaba.module.android.core.servicebus.service.ServiceManager;
import com.alibaba.module.android.mini.app.api.IMiniAppService;
import com.alibaba.module.android.mini.app.api.MiniAppInfo;
import com.alibaba.module.android.mini.app.api.UpdateData;
import com.alibaba.module.android.mini.app.windvane.model.IMiniAppStateProvider;
import com.alibaba.module.android.mini.app.windvane.model.MiniAppState;
import com.alibaba.module.android.mini.app.windvane.model.ServiceResult;
import com.alibaba.module.android.mini.app.windvane.newtwork.DownloadMiniAppCallback;
import com.alibaba.module.android.mini.app.windvane.newtwork.MiniAppDownloadSource;
import com.alibaba.module.android.mini.app.windvane.newtwork.MiniAppRepository;

public class MiniAppViewModel extends AndroidViewModel implements MiniAppDownloadSource.ProgressUpdateListener,IMiniAppStateProvider {

    /**
     * 仓库
     */
    public final MiniAppRepository repository;

    /**
     * 页面状态
     */
    public final MutableLiveData<MiniAppState> state = new MutableLiveData<>();

    public MiniAppViewModel(@NonNull Application application) {
        super(application);

        // Passes the application context and this view model, which implements both the progress
        // listener and state-provider interfaces, to the repository.
        repository = new MiniAppRepository(application.getApplicationContext(), this);

        MiniAppState.Builder builder = new MiniAppState.Builder();
        builder.status = MiniAppState.Status.IDLE;
        MiniAppState idleStatus = new MiniAppState(builder);

        // setValue stores IDLE at once, so the getValue() null checks in postState and onProgress
        // pass from the first call on.
        this.state.setValue(idleStatus);
    }


    /**
     * 下载进度回调
     */
    @Override
    public void onProgress(int progress) {
        MiniAppState.Status status = MiniAppState.Status.PROGRESS_DOWNLOAD;

        MutableLiveData<MiniAppState> liveData = this.state;
        // The new state carries only status and progress; message and updateData from earlier
        // states are not kept.
        if (liveData.getValue() != null) {
            MiniAppState.Builder builder = new MiniAppState.Builder();
            builder.status = status;
            builder.progress = progress;

            MiniAppState newState = new MiniAppState(builder);

            // postValue hands the value to the main thread, so progress can be reported from a
            // background thread; if several posts land before that thread runs, observers get only
            // the last one.
            liveData.postValue(newState);
        }

    }

    /**
     * Replaces the whole state with one holding just this status, message and updateData; progress
     * and version stay unset on the Builder.
     */
    public final void postState(MiniAppState.Status status, String message, UpdateData updateData) {
        MutableLiveData<MiniAppState> liveData = this.state;
        if (liveData.getValue() != null) {
            MiniAppState.Builder builder = new MiniAppState.Builder();
            builder.status = status;
            builder.message = message;
            builder.updateData = updateData;

            MiniAppState newState = new MiniAppState(builder);

            liveData.postValue(newState);
        }
    }

    /**
     * 加载小程序：有缓存时直接使用缓存并预加载，否则下载
     */
    public final void loadMiniApp(String appId) {
        // LOADING is posted here, and posted again inside downloadMiniApp on a cache miss.
        postState(MiniAppState.Status.LOADING, null, null);

        // A cache entry for this app id lets the page open without a download.
        MiniAppCacheInfo cacheInfo = MiniAppCache.getInstance().getCacheInfo(appId);
        if (cacheInfo == null) {
            downloadMiniApp(appId, "");
        } else {
            // Rebuilds UpdateData and MiniAppInfo from the cached fields, so observers get data of
            // the same shape that the info callback delivers.
            UpdateData updateData = new UpdateData();
            updateData.appId = cacheInfo.appId;
            updateData.version = cacheInfo.version;
            MiniAppInfo appInfo = new MiniAppInfo();
            appInfo.description = cacheInfo.appDesc;
            appInfo.icon = cacheInfo.appIcon;
            appInfo.slogan = cacheInfo.appSlogan;
            appInfo.name = cacheInfo.appName;
            appInfo.appId = cacheInfo.appId;
            appInfo.setAvailable(cacheInfo.privilege);
            updateData.appInfo = appInfo;

            // Both states are posted back to back from one thread. Since postValue keeps only the
            // latest pending value, observers may see SUCCESS without the UPDATE_MINI_APP_INFO
            // before it.
            postState(MiniAppState.Status.UPDATE_MINI_APP_INFO, cacheInfo.appUrl, updateData);
            postState(MiniAppState.Status.SUCCESS, cacheInfo.appUrl, updateData);

            // Preloading is skipped when no IMiniAppService is registered under its class name;
            // the page has been told SUCCESS either way.
            IMiniAppService service = (IMiniAppService) ServiceManager.ServiceManagerHolder.instance.getService(IMiniAppService.class.getName());
            if (service != null) {
                service.preloadMiniApp(getApplication().getApplicationContext(), new PreloadCallback(), appId);
            }
        }
    }


    /**
     * 下载
     *
     * @param appId   小程序ID
     * @param version 小程序版本
     */
    public final void downloadMiniApp(String appId, String version) {
        postState(MiniAppState.Status.LOADING, null, null);

        // This callback maps the repository's info result and download result onto page states.
        DownloadMiniAppCallback callback = new DownloadMiniAppCallback<UpdateData, String>() {

            @Override
            public void onInfoResult(ServiceResult<UpdateData> result) {
                // A null message counts as no error; success is consulted only when a message is
                // present.
                boolean noError = result.message == null;

                if (noError) {
                    UpdateData updateData = result.data;
                    String newAppId = updateData.appId;

                    postState(MiniAppState.Status.UPDATE_MINI_APP_INFO, null, updateData);
                } else {
                    // When a message is present but success is set, SUCCESS is posted with the
                    // appUrl of a fresh MiniAppCacheInfo on which only the app id was set.
                    if (result.success) {
                        UpdateData updateData = result.data;
                        String data = updateData.appId;
                        MiniAppCacheInfo cacheInfo = new MiniAppCacheInfo();
                        cacheInfo.setAppId(updateData.appId);

                        postState(MiniAppState.Status.SUCCESS, cacheInfo.appUrl, updateData);
                    } else {
                        // The error state is built by hand because postState has no code
                        // parameter. It carries the result code in the version field and clears
                        // message and updateData.
                        MiniAppState.Status status = MiniAppState.Status.ERROR;
                        int code = result.code;
                        MutableLiveData<MiniAppState> liveData = state;
                        if (liveData.getValue() != null) {
                            MiniAppState.Builder builder = new MiniAppState.Builder();
                            builder.status = status;
                            builder.version = code;
                            builder.message = null;
                            builder.updateData = null;
                            liveData.postValue(new MiniAppState(builder));
                        }
                    }
                }
            }

            @Override
            public void onDownloadResult(ServiceResult<String> result) {
                boolean noError = result.message == null;

                if (noError) {
                    // On success the download's result string goes into message, the same slot
                    // loadMiniApp uses for the cached app URL.
                    postState(MiniAppState.Status.SUCCESS, result.data, null);
                } else {
                    // The failure branch mirrors onInfoResult: the error code goes into version,
                    // and message and updateData are cleared.
                    MiniAppState.Status status = MiniAppState.Status.ERROR;
                    int code = result.code;
                    MutableLiveData<MiniAppState> liveData = state;
                    if (liveData.getValue() != null) {
                        MiniAppState.Builder builder = new MiniAppState.Builder();
                        builder.status = status;
                        builder.version = code;
                        builder.message = null;
                        builder.updateData = null;
                        liveData.postValue(new MiniAppState(builder));
                    }
                }
            }
        };

        // The version is passed on as given; loadMiniApp passes an empty one.
        repository.downloadMiniApp(appId, version, callback);
    }

}
