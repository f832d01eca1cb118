/*
 * Another empty public class, declaring no fields, methods or constructors itself.
 */
package com.alibaba.module.android.mini.app.windvane.util;

public class UrlUtils {
}
