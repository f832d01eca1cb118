package com.taobao.zcache.packageapp;

import com.taobao.zcache.cleanup.InfoSnippet;
import com.taobao.zcache.cleanup.ZCacheCleanup;
import com.taobao.zcache.config.entries.ZCacheCommonConfig;
import com.taobao.zcache.packageapp.zipapp.data.ZipAppInfo;
import com.taobao.zcache.packageapp.zipapp.data.ZipGlobalConfig;
import com.taobao.zcache.zipapp.ConfigManager;

import java.util.Map;

    /**
     * Brings app statuses and cleanup snippets back into line, then saves both.
     */
    class WVPackageAppManager_5 implements Runnable {
        WVPackageAppManager_5() {
        }

        public final void run() {
            ZipGlobalConfig config = ConfigManager.getGlobalConfig();
            try {
                for (Map.Entry<String, ZipAppInfo> entry : config.apps.entrySet()) {
                    ZipAppInfo zipAppInfo = (ZipAppInfo) entry.getValue();
                    if (ZCacheCommonConfig.instance.zcacheAuth) {
                        String name = zipAppInfo.name;
                        throw null;
                    } else if (!zipAppInfo.locked && zipAppInfo.status == -1) {
                        zipAppInfo.status = 0;
                    }
                }
            } catch (Throwable e) {
                throw null;
            }
            try {
                for (Map.Entry<String, InfoSnippet> entry2 : ZCacheCleanup.getInstance().snippets.entrySet()) {
                    String str = (String) entry2.getKey();
                    InfoSnippet infoSnippet = (InfoSnippet) entry2.getValue();
                    // Flagged apps get installedSeq 0 and installedVersion "0.0"; every snippet's
                    // flag and count are cleared either way.
                    if (infoSnippet.needReset) {
                        // config.getAppInfo(str) must be non-null for every snippet key flagged
                        // needReset.
                        config.getAppInfo(str).installedSeq = 0;
                        config.getAppInfo(str).installedVersion = "0.0";
                    }
                    infoSnippet.needReset = false;
                    infoSnippet.count = 0;
                }
            } catch (Exception e2) {
                throw null;
            }
            // Both saves happen only after both loops finish without an exception.
            ZCacheCleanup.getInstance().save();
            ConfigManager.saveGlobalConfig(config);
        }
    }
