package com.alibaba.module.android.mini.app.windvane;

public final class BuildConfig {
}
