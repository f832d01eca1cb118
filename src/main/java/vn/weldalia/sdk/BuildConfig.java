package vn.weldalia.sdk;

import strings.decoder;

public final class
BuildConfig
{
    public static final String BUILD_TYPE = null;
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = null;
    public static final long VERSION_CODE = 0L;
    public static final String VERSION_NAME = null;

    static
    {
        decoder.initClass(BuildConfig.class, 37037, 37041);
    }
}
