package com.elvalio.lib.scan.empty;

public final class BuildConfig {
}
