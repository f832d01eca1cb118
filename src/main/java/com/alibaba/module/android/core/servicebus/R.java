package com.alibaba.module.android.core.servicebus;

public final class R {
}
