package com.taobao.zcache.packageapp;

import com.taobao.zcache.cleanup.ZCacheCleanup;

    /**
     * Uninstall listener for ZCacheCleanup; declares nothing but its constructor.
     */
    class WVPackageAppManager_1 implements ZCacheCleanup.UninstallListener {
        WVPackageAppManager_1() {
        }
    }
