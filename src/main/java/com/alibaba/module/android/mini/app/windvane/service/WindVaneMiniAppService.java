/*
 * Installs per-app JS API permissions and URL white lists, downloads updated packages to open or
 * preload them, opens cached apps, and launches MiniAppActivity with a built URL and app details.
 * Downloads hand off to OpenDownloadListener or PreloadDownloadListener, which post result
 * runnables to the main looper. Those runnables and OpenCachedRunnable call back into the static
 * openMiniApp, resolveUrl and clearCookies. Preferences record which user last opened an app, so
 * cookies can be expired when the user changes.
 */
package com.alibaba.module.android.mini.app.windvane.service;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.CommonHelpers;
import android.taobao.windvane.file.FileManager;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.alibaba.emas.android.mini.app.common.download.EmasMiniAppDownloader;
import com.alibaba.emas.android.mini.app.common.request.RequestManager;
import com.alibaba.emas.android.windvane.mini.app.cache.MiniAppCache;
import com.alibaba.emas.android.windvane.mini.app.cache.MiniAppCacheInfo;
import com.alibaba.module.android.core.api.app.IAppService;
import com.alibaba.module.android.core.servicebus.service.ServiceManager;
import com.alibaba.module.android.mini.app.api.IUserInfoService;
import com.alibaba.module.android.mini.app.api.JsapiPlatformControlPermissionCache;
import com.alibaba.module.android.mini.app.api.MiniAppInitConfig;
import com.alibaba.module.android.mini.app.api.MiniAppInitConfigSingleton;
import com.alibaba.module.android.mini.app.api.MiniAppOpenConfiguration;
import com.alibaba.module.android.mini.app.api.MiniAppRemoteSwitchConfig;
import com.alibaba.module.android.mini.app.api.OnOpenMiniAppListener;
import com.alibaba.module.android.mini.app.api.OnPreloadMiniAppListener;
import com.alibaba.module.android.mini.app.api.RemoteSwitchModel;
import com.alibaba.module.android.mini.app.api.UpdateData;
import com.alibaba.module.android.mini.app.api.UserInfo;
import com.alibaba.module.android.mini.app.api.windvane.IWindVaneMiniAppService;
import com.alibaba.module.android.mini.app.windvane.EmasMiniApp;
import com.alibaba.module.android.mini.app.windvane.MiniAppActivity;
import com.alibaba.module.android.mini.app.windvane.authorize.AuthorizeCallback;
import com.alibaba.module.android.mini.app.windvane.manager.host.HostManager;
import com.melmeno.hybrid.EmasHybrid;
import com.melmeno.hybrid.utils.UrlPlatformControlInterceptUtil;
import com.elvalio.module.authorize.DbManagement;
import com.elvalio.module.authorize.PluginAuthorize;

import java.io.File;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WindVaneMiniAppService implements IWindVaneMiniAppService {
    /**
     * Set by init; openMiniApp dereferences it for the app key and the custom navigation bar flag,
     * so opening before init throws a NullPointerException.
     */
    public MiniAppInitConfig config;

    public WindVaneMiniAppService() {
    }

    @Override
    public void installMiniApp(Context context, UpdateData updateData) {
        // The variable named downloadUrl holds the app id; it keys both the in-memory permission
        // cache and the database rows.
        String downloadUrl = updateData.appId;
        JSONObject permissions = updateData.jsapiPermissions;
        JsapiPlatformControlPermissionCache.INSTANCE.permissions.put(downloadUrl, permissions);
        // Any exception from the database write is swallowed, so the in-memory cache may hold
        // permissions that were not persisted.
        try {
            saveJsapiPermissions(context, downloadUrl, permissions);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void updateMiniApp(Context context, UpdateData updateData) {
        // Here too downloadUrl holds the app id, which keys the white list in the intercept util's
        // cache map.
        String downloadUrl = updateData.appId;
        JSONArray whiteUrl = updateData.urlWhiteList;
        UrlPlatformControlInterceptUtil interceptUtil = UrlPlatformControlInterceptUtil.getInstance();
        // The map is created lazily; a null white list is still stored, replacing any earlier list
        // for this app id.
        if (interceptUtil.cacheMap == null) {
            interceptUtil.cacheMap = new HashMap<>();
        }
        interceptUtil.cacheMap.put(downloadUrl, whiteUrl);
        if (whiteUrl != null) {
            DbManagement dbManagement = DbManagement.getInstance(context);
            String whiteUrlString = whiteUrl.toString();
            // The user is always empty here, so nothing is written
            String user = "";
            if (!TextUtils.isEmpty(whiteUrlString) && !TextUtils.isEmpty(user) && !TextUtils.isEmpty(downloadUrl)) {
                SQLiteDatabase writableDatabase = dbManagement.dbHelper.getWritableDatabase();
                String[] whereArgs = {downloadUrl};
                ContentValues contentValues = new ContentValues();
                contentValues.put("user", user);
                contentValues.put("miniAppCode", downloadUrl);
                contentValues.put("whiteUrl", whiteUrlString);
                try {
                    // Update returns the number of changed rows, and a new row is inserted only
                    // when none matched this app code; SQL errors are ignored.
                    if (writableDatabase.update("whiteInterceptUrl", contentValues, "miniAppCode = ?", whereArgs) == 0) {
                        writableDatabase.insert("whiteInterceptUrl", null, contentValues);
                    }
                } catch (SQLException e) {
                }
            }
        }
    }

    @Override
    public void openUpdatedMiniApp(final Context context, final UpdateData updateData, final MiniAppOpenConfiguration configuration, final OnOpenMiniAppListener onOpenMiniAppListener) {
        // Builds fresh cache info from the update data; privilege comes from appInfo.available and
        // later becomes the isPrivilege extra. appInfo must be non-null.
        final MiniAppCacheInfo miniAppCacheInfo = new MiniAppCacheInfo();
        miniAppCacheInfo.setAppId(updateData.appId);
        miniAppCacheInfo.version = updateData.version;
        miniAppCacheInfo.status = updateData.status;
        miniAppCacheInfo.privilege = updateData.appInfo.available;
        miniAppCacheInfo.appDesc = updateData.appInfo.description;
        miniAppCacheInfo.appSlogan = updateData.appInfo.slogan;
        miniAppCacheInfo.appIcon = updateData.appInfo.icon;
        miniAppCacheInfo.appName = updateData.appInfo.name;
        // The archive is downloaded to wvminiapp/download/<appId>; OpenDownloadListener unzips it,
        // caches it, deletes both files, and then opens the app or reports a failure code.
        File downloadFile = new File(FileManager.createFolder(context, "wvminiapp/download"), updateData.appId);
        downloadFile.getAbsolutePath();
        EmasMiniAppDownloader.download2(updateData.appId, updateData.downloadUrl, downloadFile, new OpenDownloadListener(this, context, miniAppCacheInfo, configuration, onOpenMiniAppListener, updateData));
    }

    @Override
    public void preloadUpdatedMiniApp(final Context context, final UpdateData updateData, final OnPreloadMiniAppListener onPreloadMiniAppListener) {
        // Same cache info as openUpdatedMiniApp, but with no open configuration and a
        // PreloadDownloadListener, so a successful download is cached and its version saved
        // without launching anything.
        MiniAppCacheInfo miniAppCacheInfo = new MiniAppCacheInfo();
        miniAppCacheInfo.setAppId(updateData.appId);
        miniAppCacheInfo.version = updateData.version;
        miniAppCacheInfo.status = updateData.status;
        miniAppCacheInfo.privilege = updateData.appInfo.available;
        miniAppCacheInfo.appDesc = updateData.appInfo.description;
        miniAppCacheInfo.appSlogan = updateData.appInfo.slogan;
        miniAppCacheInfo.appIcon = updateData.appInfo.icon;
        miniAppCacheInfo.appName = updateData.appInfo.name;
        EmasMiniAppDownloader.download2(updateData.appId, updateData.downloadUrl, new File(FileManager.createFolder(context, "wvminiapp/download"), updateData.appId), new PreloadDownloadListener(this, context, miniAppCacheInfo, onPreloadMiniAppListener, updateData));
    }

    @Override
    public boolean openWindVaneMiniApp(Context context, MiniAppOpenConfiguration miniAppOpenConfiguration, OnOpenMiniAppListener onOpenMiniAppListener, String appCode) {
        // A non-empty cached uni app id for this code makes the method return false before the
        // WindVane cache is checked.
        if (!TextUtils.isEmpty(RequestManager.getCachedUniAppId(context, appCode))) {
            return false;
        }
        MiniAppCacheInfo cacheInfo = MiniAppCache.getInstance().getCacheInfo(appCode);
        Objects.toString(cacheInfo);
        // False is also returned when the cache holds no info for this code.
        if (cacheInfo == null) {
            return false;
        }
        // Cookies are checked now on the calling thread, while the launch is posted to the main
        // looper, so true means the open was scheduled, not that it finished.
        clearCookies(context, cacheInfo.appId);
        new Handler(Looper.getMainLooper()).post(new OpenCachedRunnable(this, onOpenMiniAppListener, appCode, cacheInfo, context, miniAppOpenConfiguration));
        return true;
    }

    /**
     * Static helper used by the open runnables; availableOffline becomes the isPrivilege extra,
     * and miniAppCacheInfo supplies the id, version and info JSON, so it must be non-null.
     */
    public static void openMiniApp(WindVaneMiniAppService windVaneMiniAppService, Context context, String url, boolean availableOffline, MiniAppOpenConfiguration miniAppOpenConfiguration, MiniAppCacheInfo miniAppCacheInfo) {
        windVaneMiniAppService.getClass();
        if (miniAppOpenConfiguration != null) {
            // A path is added as a fragment with a leading slash: url .../index.html with path
            // pages/home gives .../index.html#/pages/home.
            if (!TextUtils.isEmpty(miniAppOpenConfiguration.path)) {
                String path = miniAppOpenConfiguration.path;
                if (!path.startsWith("/")) {
                    path = "/" + path;
                }
                url = CommonHelpers.concat3(url, "#", path);
            }
            // Params become URL-encoded key=value pairs joined by & and appended after ? at the
            // end of the URL, so with a path they follow the fragment: {a: "1 2"} gives
            // ...#/pages/home?a=1+2.
            if (miniAppOpenConfiguration.params != null && miniAppOpenConfiguration.params.length() > 0) {
                Iterator<String> keys = miniAppOpenConfiguration.params.keys();
                StringBuilder sb = new StringBuilder();
                while (keys.hasNext()) {
                    String next = keys.next();
                    String optString = miniAppOpenConfiguration.params.optString(next);
                    if (sb.length() > 0) {
                        sb.append("&");
                    }
                    sb.append(URLEncoder.encode(next));
                    sb.append("=");
                    sb.append(URLEncoder.encode(optString));
                }
                if (sb.length() > 0) {
                    url = CommonHelpers.concatBuilder(url, "?").append(sb.toString()).toString();
                }
            }
        }
        Intent intent = new Intent(context, MiniAppActivity.class);
        // The app_code extra is the config's appKey, not the mini app id, and
        // isCustomNavigationBar takes the config's cacheEnabled flag.
        intent.putExtra("app_code", windVaneMiniAppService.config.appKey);
        intent.putExtra("mini_app_id", miniAppCacheInfo.appId);
        intent.putExtra("mini_app_version", miniAppCacheInfo.version);
        intent.putExtra("url", url);
        intent.putExtra("isPrivilege", availableOffline);
        windVaneMiniAppService.config.getClass();
        intent.putExtra("transparentNavigationBar", false);
        intent.putExtra("isCustomNavigationBar", windVaneMiniAppService.config.cacheEnabled);
        windVaneMiniAppService.config.getClass();
        intent.putExtra("navigationBarColorInt", -16777216);
        windVaneMiniAppService.config.getClass();
        intent.putExtra("navigationBarDarkIcon", false);
        // loadingMsg is set, to an empty string, only when an open configuration was given.
        if (miniAppOpenConfiguration != null) {
            intent.putExtra("loadingMsg", "");
        }
        windVaneMiniAppService.config.getClass();
        windVaneMiniAppService.config.getClass();
        // Starting an activity from a non-Activity context, such as an Application, needs
        // FLAG_ACTIVITY_NEW_TASK, or Android throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The app details reach the activity as one JSON string; if building it fails, the
        // activity still starts without miniAppInfo.
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("miniAppName", miniAppCacheInfo.appName);
            jSONObject.put("miniAppId", miniAppCacheInfo.appId);
            jSONObject.put("miniAppSlogan", miniAppCacheInfo.appSlogan);
            jSONObject.put("miniAppDescription", miniAppCacheInfo.appDesc);
            jSONObject.put("miniAppIcon", miniAppCacheInfo.appIcon);
            jSONObject.put("miniAppVersion", miniAppCacheInfo.version);
            intent.putExtra("miniAppInfo", jSONObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        context.startActivity(intent);
    }

    /**
     * Expires the cookies of the domains recorded for a mini app when the signed-in user differs
     * from the one stored as lastOpen in the emas_mini_app_domain preferences. It runs before each
     * cached open and after each newly cached package.
     */
    public static void clearCookies(Context context, String miniAppId) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("emas_mini_app_domain", Context.MODE_PRIVATE);
        String lastOpenUser = sharedPreferences.getString("lastOpen", null);
        IUserInfoService userInfoService = (IUserInfoService) ServiceManager.ServiceManagerHolder.instance.getService(IUserInfoService.class.getName());
        UserInfo userInfo = userInfoService == null ? null : userInfoService.getUserInfo();
        // With no user service or no user info the id is null; TextUtils.equals treats two nulls
        // as equal, so a null stored user and a null current user clear nothing.
        String userId = userInfo == null ? null : userInfo.userId;
        // When the user changed, expire the cookies of the mini app's domains
        if (!TextUtils.equals(lastOpenUser, userId)) {
            // Domains are stored as a string set under the mini app id; with no set, only lastOpen
            // is updated.
            Set<String> domains = sharedPreferences.getStringSet(miniAppId, null);
            if (domains != null) {
                boolean cleared = false;
                for (String domain : domains) {
                    if (TextUtils.isEmpty(domain)) {
                        continue;
                    }
                    String cookie = CookieManager.getInstance().getCookie(domain);
                    if (cookie == null) {
                        continue;
                    }
                    // Each cookie name is rewritten with an empty value and an epoch Expires:
                    // "a=1; b=2" gives a=; ... and " b=; ...", the second name keeping its leading
                    // space from the split.
                    for (String pair : cookie.split(";")) {
                        CookieManager.getInstance().setCookie(domain, pair.split("=")[0] + "=; Expires=Thu, 01 Jan 1970 00:00:00 GMT");
                    }
                    cleared = true;
                }
                if (cleared) {
                    CookieSyncManager.getInstance().sync();
                }
                // The domain set is removed after clearing, so a later user change finds no
                // domains for this app unless the set is written again.
                sharedPreferences.edit().remove(miniAppId).apply();
            }
            // lastOpen then follows the current user: it is removed when there is none and
            // otherwise set to the user id, so the next call with the same user skips clearing.
            if (TextUtils.isEmpty(userId)) {
                sharedPreferences.edit().remove("lastOpen").apply();
            } else {
                sharedPreferences.edit().putString("lastOpen", userId).apply();
            }
        }
    }

    /**
     * Returns the cached appUrl unless the init config is debuggable and the remote switch allows
     * a custom domain; a missing switch model counts as allowed, and HostManager then builds the
     * URL from the app id and version.
     */
    public static String resolveUrl(WindVaneMiniAppService windVaneMiniAppService, MiniAppCacheInfo miniAppCacheInfo) {
        MiniAppInitConfig miniAppInitConfig = MiniAppInitConfigSingleton.INSTANCE.config;
        String appUrl = miniAppCacheInfo.appUrl;
        if (miniAppInitConfig.debuggable) {
            RemoteSwitchModel remoteSwitchModel = MiniAppRemoteSwitchConfig.INSTANCE.switchModel;
            if (remoteSwitchModel == null ? true : remoteSwitchModel.switchCustomDomain) {
                return HostManager.buildHostUrl(miniAppCacheInfo.appId, miniAppCacheInfo.version);
            }
            return appUrl;
        }
        return appUrl;
    }

    /**
     * Replaces the stored JS API permissions of one mini app for the current user. With no user
     * service or user info nothing happens; otherwise every row for this app and user is deleted
     * first, so an empty or null JSON object leaves the app with no stored permissions.
     */
    public static void saveJsapiPermissions(Context context, String appCode, JSONObject jSONObject) {
        IUserInfoService userInfoService = (IUserInfoService) ServiceManager.ServiceManagerHolder.instance.getService(IUserInfoService.class.getName());
        if (userInfoService != null && userInfoService.getUserInfo() != null) {
            String userId = userInfoService.getUserInfo().userId;
            DbManagement dbManagement = DbManagement.getInstance(context);
            // Both the delete and each write need a non-empty user id and app code, so a user
            // without an id changes nothing.
            if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(appCode)) {
                String[] deleteArgs = {appCode, userId};
                dbManagement.dbHelper.getWritableDatabase().delete("jsapiPermission", "miniAppCode = ? AND user = ?", deleteArgs);
            }
            if (jSONObject != null && jSONObject.length() > 0) {
                Iterator<String> keys = jSONObject.keys();
                while (keys.hasNext()) {
                    String permissionName = keys.next();
                    // Each key becomes one row with switch 1 or 0: {camera: true, location: false}
                    // gives camera=1 and location=0, and optBoolean yields false for values it
                    // cannot read as a boolean.
                    int permissionSwitch = jSONObject.optBoolean(permissionName) ? 1 : 0;
                    DbManagement permissionDb = DbManagement.getInstance(context);
                    if (!TextUtils.isEmpty(permissionName) && !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(appCode)) {
                        SQLiteDatabase writableDatabase = permissionDb.dbHelper.getWritableDatabase();
                        String[] whereArgs = {permissionName, appCode, userId};
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("jsapiPermissionName", permissionName);
                        contentValues.put("user", userId);
                        contentValues.put("miniAppCode", appCode);
                        contentValues.put("jsapiPermissionSwitch", Integer.valueOf(permissionSwitch));
                        try {
                            // Update runs first and insert only when no row matched, keyed on
                            // permission name, app code and user; SQL errors for one permission
                            // are ignored and the loop continues.
                            if (writableDatabase.update("jsapiPermission", contentValues, "jsapiPermissionName = ? AND miniAppCode = ? AND user = ?", whereArgs) == 0) {
                                writableDatabase.insert("jsapiPermission", null, contentValues);
                            }
                        } catch (SQLException e) {
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the config on this instance and in MiniAppInitConfigSingleton, then configures
     * EmasHybrid and the mini app runtime; openMiniApp reads the first and resolveUrl the second.
     */
    public void init(Application application, MiniAppInitConfig initConfig) {
        IAppService iAppService = (IAppService) ServiceManager.ServiceManagerHolder.instance.getService(IAppService.class.getName());
        String versionName = null;
        String appName = iAppService != null ? iAppService.getAppName() : null;
        this.config = initConfig;
        MiniAppInitConfigSingleton.INSTANCE.config = initConfig;
        new EmasMiniApp();
        EmasHybrid.getInstance().getClass();
        // As written, EmasHybrid's appKey takes the config's appId, appSecret its appName,
        // appVersion the host app name from IAppService, and channel the package versionName.
        String appKey = initConfig.appId;
        EmasHybrid.getInstance().appKey = appKey;
        String appSecret = initConfig.appName;
        EmasHybrid.getInstance().appSecret = appSecret;
        EmasHybrid.getInstance().appVersion = appName;
        // If the package lookup fails, versionName stays null and the channel is set to null.
        try {
            versionName = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
        } catch (Exception e) {
        }
        EmasHybrid.getInstance().channel = versionName;
        EmasMiniApp.init(application);
        PluginAuthorize.callback = new AuthorizeCallback();
    }
}
