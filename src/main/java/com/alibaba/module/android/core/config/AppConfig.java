/*
 * Declares a public class with no fields or methods.
 */
package com.alibaba.module.android.core.config;

public class AppConfig {
}
