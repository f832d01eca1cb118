package com.raldania.surveysdk;

import strings.StringLoader;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.raldania.surveysdk";
  public static final String BUILD_TYPE = null;
  static {
    StringLoader.load(BuildConfig.class, 41980, 41980);
  }
}
