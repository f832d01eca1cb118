package vn.ai.faceauth.sdk;

import app.guard.NativeBridge;

final public class BuildConfig {
  public static boolean DEBUG;
  public static String LIBRARY_PACKAGE_NAME;
  public static String BUILD_TYPE;
  public static int VERSION_API;
  public static String VERSION_NAME;

  // Field values are assigned by the native bridge when the class is initialised.
  static {
    NativeBridge.hookMethod(BuildConfig.class, 622, 626);
  }
}
