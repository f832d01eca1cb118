/*
 * Declares an interface with no methods for mini app state providers.
 */
package com.alibaba.module.android.mini.app.windvane.model;

public interface IMiniAppStateProvider {
}
