/*
 * Receives update results with URL, success flag, error code and UpdateData, as well as notices of
 * available updates.
 */
package com.alibaba.emas.android.mini.app.common.request;

import com.alibaba.module.android.mini.app.api.UpdateData;

public interface OnUpdateListener {

    void onUpdateResult(String url, boolean result, int errorCode, UpdateData updateData);

    void onUpdateAvailable(UpdateData updateData);
}
