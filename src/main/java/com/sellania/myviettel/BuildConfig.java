package com.sellania.myviettel;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.sellania.myviettel";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 700;
  public static final String VERSION_NAME = "7.0";
  // Field from default config: the app's own server, the one DomainSwitcher gives its clients (read once per process).
  public static final String BASE_SERVER_URL = com.sellania.myviettelV2.domain.DomainSwitcher.getInstance().getActiveDomain();
}
