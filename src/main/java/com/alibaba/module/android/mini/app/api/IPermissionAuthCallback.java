/*
 * A callback that reports whether a permission authorization succeeded or failed.
 */
package com.alibaba.module.android.mini.app.api;

public interface IPermissionAuthCallback {
    void onSuccess();

    void onFailure();
}
