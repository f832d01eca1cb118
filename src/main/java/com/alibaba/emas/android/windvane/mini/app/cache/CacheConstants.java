/*
 * Shared names for the mini app cache: the preferences file and key, the on-disk cache folder, and
 * the host suffix that marks mini app URLs.
 */
package com.alibaba.emas.android.windvane.mini.app.cache;

public class CacheConstants {

  /**
   * 业务常量
   */
  public static final String MINIAPP_CACHE_NAME = "windvane_mini_app_info";

  public static final String MINIAPP_CACHE_PREFIX = "wvminiapp/cache";

  public static final String MINIAPP_SUFFIX = ".app.mini.windvane.suite.emas.alibaba.com/";

  public static final String KEY_MINIAPP_CACHE = "mini_app_cache";

}
