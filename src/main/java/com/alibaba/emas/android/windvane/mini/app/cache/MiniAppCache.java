/*
 * Resolves mini app URLs to files under <filesDir>/wvminiapp/cache/<appId>, installs app folders
 * there, and keeps per-app metadata in a map mirrored to SharedPreferences. getCacheFile takes the
 * app id from the host and the file from the URL path, and can fall back to the folder where
 * findIndexFile finds index.html. moveToCache clears the old copy with deleteRecursive before
 * renaming the new one in. saveCacheInfo rewrites the whole map on every call, while getCacheInfo
 * reads only memory.
 */
package com.alibaba.emas.android.windvane.mini.app.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.LinkedList;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MiniAppCache {

  //key:appId value:appCacheInfo
  public ConcurrentHashMap<String, MiniAppCacheInfo> cacheInfos =
      new ConcurrentHashMap<String, MiniAppCacheInfo>();

  /**
   * Created lazily by getInstance; every later call returns this same object.
   */
  public static MiniAppCache instance = null;


  public static MiniAppCache getInstance() {
    if (instance == null) {
      instance = new MiniAppCache();
    }
    return instance;
  }

  /**
   * 判断是否是 mini app url
   */
  @Deprecated
  public static boolean isMiniAppUrl(String url) {
    if (TextUtils.isEmpty(url)) {
      return false;
    }
    return url.contains(CacheConstants.MINIAPP_SUFFIX);
  }

  /**
   * Returns null when the URL lacks the suffix, is malformed, has an empty path, or resolves
   * outside the app folder; otherwise the returned file may still not exist.
   */
  public static File getCacheFile(Context context, String url) {

    int index = url.indexOf(CacheConstants.MINIAPP_SUFFIX);
    if (index == -1) {
      return null;
    }

    // 获取相对路径
    String relativePath = null;
    try {
      URL miniAppUrl = new URL(url);
      // getPath drops the query and fragment, so '/pages/a.html?x=1' becomes 'pages/a.html' after
      // the slashes are trimmed.
      relativePath = miniAppUrl.getPath();
      if (TextUtils.isEmpty(relativePath)) {
        return null;
      }

      // 去除第一个'/'
      if (relativePath.startsWith("/")) {
        relativePath = relativePath.substring(1);
      }

      // 去除最后一个'/'
      if (relativePath.endsWith("/")) {
        relativePath = relativePath.substring(0, relativePath.length() - 1);
      }
    }catch (MalformedURLException e) {
      e.getMessage();
    }

    if (TextUtils.isEmpty(relativePath)) {
      return null;
    }

    // Decodes escapes such as %20; URLDecoder also turns '+' into a space.
    try {
      // URL解码
      relativePath = URLDecoder.decode(relativePath, "utf-8");
    } catch (UnsupportedEncodingException e) {
      e.getMessage();
    }

    if (TextUtils.isEmpty(relativePath)) {
      return null;
    }

    String appid = url.substring("https://".length(), index);
    String dirName = "wvminiapp/cache/";
    // 获取 小程序文件 的基本路径
    File rootDir = new File(context.getFilesDir().getAbsolutePath(), dirName);
    File baseDir = new File(context.getFilesDir().getAbsolutePath(), dirName + appid);
    if (!isInsideDir(rootDir, baseDir)) {
      return null;
    }

    File cacheFile = new File(baseDir, relativePath);
    // A path like '../other/x' canonicalizes outside baseDir and yields null.
    if (!isInsideDir(baseDir, cacheFile)) {
      return null;
    }
    if (cacheFile.exists()) {
      return cacheFile;
    }

    // 根路径特殊处理
    if (relativePath.equals("index.html")) {
      return findIndexFile(baseDir);
    }

    // 减少查找，假设只有一级目录
    File indexFile = findIndexFile(baseDir);
    if (null != indexFile) {
      cacheFile = new File(indexFile.getParentFile(), relativePath);
      if (!isInsideDir(indexFile.getParentFile(), cacheFile)) {
        return null;
      }
    }

    return cacheFile;
  }

  /**
   * Compares canonical paths, which resolve '..' and links; the added separator keeps '/c/ab' from
   * counting as inside '/c/a'. An IOException counts as outside.
   */
  private static boolean isInsideDir(File dir, File file) {
    try {
      String dirPath = dir.getCanonicalPath();
      String filePath = file.getCanonicalPath();
      return filePath.equals(dirPath) || filePath.startsWith(dirPath + File.separator);
    } catch (IOException e) {
      return false;
    }
  }

  /**
   * 保存 mini app 到 files/wvminiapp/cache /appId 目录下，保存为根目录
   */
  public static boolean moveToCache(Context context, String appId, File file) {
    String cachePath = "";

    String path = context.getFilesDir().getAbsolutePath();
    // The prefix constant is non-empty, so the root is <filesDir>/wvminiapp/cache, the same root
    // getCacheFile reads.
    if (!TextUtils.isEmpty(CacheConstants.MINIAPP_CACHE_PREFIX)) {
      path += File.separator + CacheConstants.MINIAPP_CACHE_PREFIX;
    }
    cachePath = path;

    File cacheDir = new File(cachePath);
    if(!cacheDir.exists()) {
      cacheDir.mkdirs();
    }
    File targetFile = new File(cacheDir, appId);
    // 删除老的
    deleteRecursive(targetFile.getAbsolutePath());
    return file.renameTo(targetFile) && targetFile.length() > 0;
  }

  /**
   * Deletes children before their parent because File.delete removes only empty directories.
   */
  public static void deleteRecursive(String path) {
    if (TextUtils.isEmpty(path)) {
      return;
    }
    File fileOrDirectory = new File(path);
    if (!fileOrDirectory.exists()) {
      return;
    }
    if (fileOrDirectory.isDirectory()) {
      String[] children = fileOrDirectory.list();
      for (String child : children) {
        deleteRecursive(path + "/" + child);
      }
    }
    fileOrDirectory.delete();
  }

  // 广度优先查找 index.html，只在目录下全是子目录时继续向下查找
  public static File findIndexFile(File baseDir) {
    // Breadth-first from baseDir; a level's subfolders are queued only when it holds no regular
    // files. Example: a base holding 'dist/' and 'readme.txt' stops there and returns null.
    LinkedList<File> fileList = new LinkedList<File>();
    fileList.addLast(baseDir);
    File file = fileList.removeFirst();
    while (file != null) {
      if (file.isDirectory()) {
        boolean searchDown = true;
        File[] files = file.listFiles();
        if (files != null) {
          for (int i = 0; i != files.length; ++i) {
            File subFile = files[i];
            if (!subFile.isDirectory()) {
              if (TextUtils.equals(subFile.getName(), "index.html")) {
                return subFile;
              }
              searchDown = false;
            }
          }
          if (searchDown) {
            for (int i = 0; i != files.length; ++i) {
              fileList.addLast(files[i]);
            }
          }
        }
      }
      if (fileList.size() > 0) {
        file = fileList.removeFirst();
      } else {
        file = null;
      }
    }
    return null;
  }

  /**
   * 获取小程序数据
   */
  public final MiniAppCacheInfo getCacheInfo(String appId) {
    return cacheInfos.get(appId);
  }

  public final void saveCacheInfo(Context context, String appId, MiniAppCacheInfo info) {
    cacheInfos.put(appId, info);

    SharedPreferences cacheSP = context.getSharedPreferences(
        CacheConstants.MINIAPP_CACHE_NAME, Context.MODE_PRIVATE);
    try {
      JSONObject jsonObject = new JSONObject();

      Set<String> set = cacheInfos.keySet();
      // Serializes every cached entry, keyed by appId, into one object that replaces the stored
      // string.
      for (String ai : set) {
        jsonObject.put(ai, MiniAppCacheInfo.toJson(cacheInfos.get(ai)));
      }

      SharedPreferences.Editor editor = cacheSP.edit();
      editor.putString(CacheConstants.KEY_MINIAPP_CACHE, jsonObject.toString());
      editor.commit();

    } catch (JSONException e) {
      e.getMessage();
    }
  }

}
