/*
 * Declares a service interface with one method that reports the app name.
 */
package com.alibaba.module.android.core.api.app;

public interface IAppService {

    String getAppName();
}
