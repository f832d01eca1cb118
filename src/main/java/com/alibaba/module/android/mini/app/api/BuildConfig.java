package com.alibaba.module.android.mini.app.api;

public final class BuildConfig {
}
