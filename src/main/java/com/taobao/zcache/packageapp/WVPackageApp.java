/*
 * Empty class whose Class object WVPackageAppManager.onDownloadResult uses as a lock.
 */
package com.taobao.zcache.packageapp;

public class WVPackageApp {

    public WVPackageApp() {
    }
}
