// Stand-in for com.alibaba.module.android.mini.app.api.MiniAppType (EMAS mini-app SDK, not served): how a mini app is run.
package com.alibaba.module.android.mini.app.api;

public enum MiniAppType {
    WindVane, UniApp
}
