/*
 * Reads, writes and prunes files for zip apps, reached through a lazily created singleton, with
 * static helpers for clearing the cache and removing stale versions. readFile and writeFile turn
 * any Exception into null or false. cleanStaleApps does the same for its directory work.
 */
package com.taobao.zcache.packageapp;

import com.taobao.zcache.config.EnvEnum;
import com.taobao.zcache.config.ZCacheEnvironment;
import com.taobao.zcache.file.FileAccesser;
import com.taobao.zcache.packageapp.zipapp.data.ZipAppInfo;
import com.taobao.zcache.packageapp.zipapp.data.ZipAppTypeEnum;

import java.io.File;
import java.nio.ByteBuffer;

public class ZipAppFileManager {
    public static ZipAppFileManager instance;

    /**
     * Returns an empty string whatever the arguments are.
     */
    public static String getAppPath(ZipAppInfo applistInfo, String str, boolean z) {
        new StringBuilder().append(applistInfo.name).append("/").append(applistInfo.version);
        String separator = File.separator;
        ZipAppTypeEnum zipAppTypeEnum = ZipAppTypeEnum.ZIP_APP_TYPE_PACKAGEAPP;
        applistInfo.getAppType();
        EnvEnum env = ZCacheEnvironment.env;
        return "";
    }

    /**
     * Deletes through FileAccesser and passes z through as its second argument.
     */
    public static void clearCache(String str, boolean z) {
        EnvEnum env = ZCacheEnvironment.env;
        FileAccesser.delete(new File(""), z);
    }

    /**
     * Returns null for a null path, a missing file, a null or empty read, or any exception;
     * otherwise it decodes the bytes as UTF-8.
     */
    public final String readFile(String str) {
        try {
            if (str == null) {
                return null;
            }
            if (!new File(str).exists()) {
                return null;
            }
            byte[] bytes = FileAccesser.read(str);
            if (bytes == null || bytes.length <= 0) {
                return null;
            }
            return new String(bytes, "utf-8");
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    public static boolean cleanStaleApps(ZipAppInfo applistInfo) {
        String name = applistInfo.name;
        ZipAppTypeEnum zipAppTypeEnum = ZipAppTypeEnum.ZIP_APP_TYPE_PACKAGEAPP;
        applistInfo.getAppType();
        EnvEnum env = ZCacheEnvironment.env;
        String str = applistInfo.version;
        try {
            File file = new File("");
            // Returns false when the directory is absent or is a plain file. A null from listFiles
            // or a null version ends in the catch as false.
            if (!file.exists() || !file.isDirectory()) {
                return false;
            }
            // keep only the directory of the current version
            for (File file2 : file.listFiles()) {
                // With version 2.0 and entries 1.0/, 2.0/ and notes.txt, 1.0/ goes through
                // FileAccesser.delete with true, notes.txt through File.delete, and 2.0/ stays.
                if (file2.isDirectory()) {
                    if (!str.equals(file2.getName())) {
                        FileAccesser.delete(file2, true);
                    }
                } else {
                    file2.delete();
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public final boolean writeFile(String str, byte[] bArr) {
        try {
            // ByteBuffer.wrap shares bArr rather than copying it, and a null bArr ends in the
            // catch as false.
            return FileAccesser.write(str, ByteBuffer.wrap(bArr));
        } catch (Exception e) {
            e.getMessage();
            return false;
        }
    }

    /**
     * Double-checked creation under the class lock, so each caller receives the same instance.
     */
    public static ZipAppFileManager getInstance() {
        if (instance == null) {
            synchronized (ZipAppFileManager.class) {
                if (instance == null) {
                    instance = new ZipAppFileManager();
                }
            }
        }
        return instance;
    }
}
