package com.alibaba.module.android.core.config;

public final class R {
}
