package com.xw.repo.bubbleseekbar;

import app.strings.ClassInitializer;

public final class BuildConfig {
    public static final String APPLICATION_ID = null;
    public static final String BUILD_TYPE = "debug";
    public static final boolean DEBUG = true;
    public static final String FLAVOR = null;
    public static final String VERSION_NAME = "3.20";
    public static final int VERSION_CODE = 37;

    static {
        ClassInitializer.initialize(BuildConfig.class, 40094, 40095);
    }
}
