package com.alibaba.module.android.mini.app.service;

public final class BuildConfig {
}
