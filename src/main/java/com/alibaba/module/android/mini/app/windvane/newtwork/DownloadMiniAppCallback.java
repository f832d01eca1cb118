/*
 * Two-step callback: first the update lookup result, then the package download result.
 */
package com.alibaba.module.android.mini.app.windvane.newtwork;

import com.alibaba.module.android.mini.app.windvane.model.ServiceResult;

public interface DownloadMiniAppCallback<T, U> {
    void onInfoResult(ServiceResult<T> t);
    void onDownloadResult(ServiceResult<U> u);
}
