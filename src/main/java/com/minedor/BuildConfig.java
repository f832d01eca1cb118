package com.minedor;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.minedor";
  public static final String BUILD_TYPE = "debug";
  // Field from default config.
  public static final String VERSION_NAME = "2.5.1";
  // Field from default config.
  public static final int VERSION_CODE = 5;
}
