/*
 * This utility class declares no members at all.
 */
package com.alibaba.module.android.mini.app.api;

public class MiniAppUtils {
}
