package viettel.ekyc.nfc;

import app.strings.decoder;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = null;
    public static final String LIBRARY_PACKAGE_NAME = null;

    static {
        decoder.initFields(BuildConfig.class, 23146, 23148);
    }

}
