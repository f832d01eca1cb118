package com.prisator;

import strings.decoder;

public final class BuildConfig {
  public static final String BUILD_TYPE = "debug";
  public static final boolean DEBUG = true;
  public static final String LIBRARY_PACKAGE_NAME = "com.prisator";
  public static final int VERSION_CODE = 5;
  public static final String VERSION_NAME = null;
  // Registers this class with the string decoder.
  static {decoder.setup(BuildConfig.class, 47188, 47188);}
}
