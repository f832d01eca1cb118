/*
 * Declares a final public class with no fields or methods.
 */
package com.alibaba.module.android.core.common;

public final class ActivityUtils {
}
