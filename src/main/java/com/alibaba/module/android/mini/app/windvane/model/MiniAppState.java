/*
 * Carries one snapshot of a mini app's loading status, progress, message, update data and version,
 * copied from a mutable Builder into final fields.
 */
package com.alibaba.module.android.mini.app.windvane.model;

import com.alibaba.module.android.mini.app.api.UpdateData;

public class MiniAppState {
    public enum Status {
        IDLE,                   // 空闲
        LOADING,                // 加载中
        SUCCESS,                // 加载成功
        ERROR,                  // 加载失败
        UPDATE_MINI_APP_INFO,   // 有小程序可更新
        PROGRESS_DOWNLOAD,      // 正在下载
        REFRESH
    }

    public final Status status;
    public final int progress;

    public final String message;

    public final UpdateData updateData;

    public final int version;

    public MiniAppState(Builder builder) {
        status = builder.status;
        progress = builder.progress;
        message = builder.message;
        updateData = builder.updateData;
        version = builder.version;
    }

    /**
     * Defaults to IDLE, with zero progress and version and a null message and update data. Later
     * edits to a builder do not change states already built from it.
     */
    public static class Builder {
        public Status status = Status.IDLE;
        public int progress;
        public String message;
        public UpdateData updateData;
        public int version;
    }
}
