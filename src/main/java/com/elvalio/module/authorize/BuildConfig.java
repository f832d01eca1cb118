package com.elvalio.module.authorize;

public final class BuildConfig {
}
