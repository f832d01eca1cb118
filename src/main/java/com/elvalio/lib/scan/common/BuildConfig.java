package com.elvalio.lib.scan.common;

public final class BuildConfig {
}
