package com.minedor.verto.utils;

import android.os.Build;

import strings.decoder;

/**
 * AppRTCUtils provides assertion, thread information and device information helpers.
 */
public final class AppRTCUtils {
  /**
   * Private constructor so this static helper class is never instantiated.
   */
  private AppRTCUtils() {
  }

  /** Throws an AssertionError if the condition is false.*/
  public static void assertIsTrue(boolean condition) {
    // Throws an Error rather than an Exception, so a catch of Exception does not stop it.
    if (!condition) {
      throw new AssertionError(decoder.decode(7946));
    }
  }

  /** Helper method for building a string of thread information.*/
  public static String getThreadInfo() {
    // Reads name and id from the calling thread, so the result differs per thread.
    return new StringBuilder(decoder.decode(7947))
        .append(Thread.currentThread().getName())
        .append(decoder.decode(7948))
        .append(Thread.currentThread().getId())
        .append(decoder.decode(7949))
        .toString();
  }

  /** Reads the device build information; nothing is logged.*/
  public static void logDeviceInfo(String tag) {
    String androidVersion = Build.VERSION.RELEASE;
    String androidBrand = Build.BRAND;
    String androidDevice = Build.DEVICE;
    String androidId = Build.ID;
    String androidHardware = Build.HARDWARE;
    String androidManufacturer = Build.MANUFACTURER;
    String androidModel = Build.MODEL;
    String androidProduct = Build.PRODUCT;

  }
}
