package com.alnenor.flight;

import strings.StringDecoder;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.alnenor.flight";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = null;

  public static final String BASE_URL = "https://api.travel.example";

  public static final String BASE_URL_RECOMMENDATION = "https://gate.travel.example";

  // Class initialization hook
  static {
    StringDecoder.initClass(BuildConfig.class, 18652, 18652);
  }
}
