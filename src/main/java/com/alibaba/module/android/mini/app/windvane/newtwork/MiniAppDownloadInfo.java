/*
 * Defines only ResultCallback, through which update and download steps return a ServiceResult.
 */
package com.alibaba.module.android.mini.app.windvane.newtwork;

import com.alibaba.module.android.mini.app.windvane.model.ServiceResult;

public class MiniAppDownloadInfo {

    public interface ResultCallback<T> {
        // 返回结果
        void onResult(ServiceResult<T> result);
    }

}
