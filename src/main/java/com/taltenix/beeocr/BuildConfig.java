package com.taltenix.beeocr;

public final class BuildConfig {
}
