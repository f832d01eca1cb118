package com.taobao.zcache.packageapp;

import android.text.TextUtils;

import com.taobao.zcache.config.EnvEnum;
import com.taobao.zcache.config.ZCacheConfigManager;
import com.taobao.zcache.config.ZCacheEnvironment;

    class WVPackageAppManager_2 implements Runnable {
        WVPackageAppManager_2() {
        }

        @Override
        public final void run() {
            TextUtils.isEmpty("preload_packageapp.zip");
            ZipAppFileManager.getInstance();
            // Clears all cached apps (null name, z false) before anything else in run.
            ZipAppFileManager.clearCache(null, false);
            // The inner catch swallows its exceptions; the outer catch prints only what escapes
            // it.
            try {
                ZipAppFileManager.getInstance();
                try {
                    EnvEnum env = ZCacheEnvironment.env;
                    // always throws; the exception is ignored
                    throw null;
                } catch (Exception e) {
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            // getInstance may return null, so it is checked before resetConfig.
            if (ZCacheConfigManager.getInstance() != null) {
                ZCacheConfigManager.getInstance().resetConfig();
            }
            throw null;
        }
    }
