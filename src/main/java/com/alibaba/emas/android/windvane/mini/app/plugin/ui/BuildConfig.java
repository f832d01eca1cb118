package com.alibaba.emas.android.windvane.mini.app.plugin.ui;

public final class BuildConfig {
}
